/*
 * Holds the program's shared static state: pointer position and cursor, directory and file lists,
 * text values, and per-window arrays indexed by window slot. The static block runs on first use of
 * the class and fills every array, so other code can read any slot without a null check.
 */
import javax.microedition.lcdui.Image;

public class resources
{
	public static int i=0;
	public static int h;
	public static int cur;
	public static int col_roots,col_files;
	public static int ff;
	public static String data;
	public static String dir;
	public static String dirs[];
	public static int form[];
	public static String files[];
	public static String format[];
	public static int x=0;
	public static int w;
	public static int th;
	public static int pusk;
	public static Image ico[];
	public static Image nil;
	public static int pusk1;
	public static int scroll;
	public static int rotate1;
	public static int size;
	public static int tw;
	public static String time;
	public static String ttime;
	public static String track;
	public static int window[];
	public static Image win[];
	public static int windowactive[];
	public static int windowx[];
	public static int windowy[];
	public static int windoww[];
	public static int windowh[];
	public static int y=0;
	
	public resources()
	{

	}
	
	static
	{
		w=0;
		h=0;
		th=0;
		tw=0;
		pusk=0;
		pusk1=0;
		cur=0;
		col_roots=0;
		col_files=0;
		scroll=0;
		ff=0;
		time=new String();
		data=new String();
		ttime=new String();
		dir=new String();
		track=new String(); 
		form=new int[4];
		// Each window array holds 4 slots, 0 to 3, and one index selects the same window across
		// position, size and active flag.
		window=new int[4];
		windowactive=new int[4];
		windowx=new int[4];
		windowy=new int[4];
		windoww=new int[4];
		windowh=new int[4];
		win=new Image[23];
		M.IC[0]=0;
		// The do-while runs its body before the test, so indices 0 through 22 are filled, which
		// matches the array length of 23.
		do
		{
			win[M.IC[0]]=Image.createImage(1,1);
			M.IC[0]++;
		}
		while(M.IC[0]<=22);
		ico=new Image[21];
		M.IC[0]=0;
		do
		{
			ico[M.IC[0]]=Image.createImage(1,1);
			M.IC[0]++;
		}
		while(M.IC[0]<=20);
		dirs=new String[1000];
		M.IC[0]=0;
		do
		{
			dirs[M.IC[0]]=new String(); 
			M.IC[0]++;
		}
		while(M.IC[0]<=999);
		files=new String[1000];
		M.IC[0]=0;
		do
		{
			files[M.IC[0]]=new String(); 
			M.IC[0]++;
		}
		while(M.IC[0]<=999);
		format=new String[1000];
		M.IC[0]=0;
		do
		{
			format[M.IC[0]]=new String(); 
			M.IC[0]++;
		}
		while(M.IC[0]<=999);
		rotate1=0;
		size=0;
		nil=Image.createImage(1,1);
	}
}
