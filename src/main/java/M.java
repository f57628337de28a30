import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The full-screen canvas. It shows the off-screen image I, that the program draws on through G,
 * and run() is the main program: the boot, then the desktop until exit.
 */
public class M extends Canvas implements Runnable
{
	public static M T;
	public static Image I;
	public static Graphics G;
	public static int IC[]=new int[1];
	public static volatile int key;
	public static Command sms=new Command("SMS",Command.SCREEN,1);
	public static Command exit=new Command("Exit",Command.EXIT,1);

	public M()
	{
		setFullScreenMode(true);
		I=Image.createImage(getWidth(),getHeight());
		G=I.getGraphics();
		addCommand(sms);
		addCommand(exit);
		setCommandListener(FW.fw);
	}

	protected void paint(Graphics g)
	{
		// Anchor 20 is TOP|LEFT, so the image covers the canvas from its corner.
		g.drawImage(I,0,0,20);
	}

	// A full-screen canvas shows no command bar, so its soft keys give the commands: the left one
	// Exit and the right one SMS, as the host lays them out.
	protected void keyPressed(int k)
	{
		if(k==-6)FW.fw.commandAction(exit,this);
		else if(k==-7)FW.fw.commandAction(sms,this);
		else key=k;
	}

	protected void keyRepeated(int k)
	{
		keyPressed(k);
	}

	// pointer over window n (index into the window arrays)
	static boolean over(int n)
	{
		// Both edges count as inside: a window at x 35 with width 100 covers x 35 to 135.
		return resources.x>=resources.windowx[n]&&resources.x<=resources.windowx[n]+resources.windoww[n]&&resources.y>=resources.windowy[n]&&resources.y<=resources.windowy[n]+resources.windowh[n];
	}

	public void run()
	{
		try
		{
			loading.init();
			for(;;)
			{
				// Window index 2 is tested first, so where it overlaps index 3, cur is 4, as at
				// 128,152.
				resources.cur=over(3-1)?4:over(4-1)?3:0;
				resources.windowactive[3-1]=resources.cur==4?1:0;
				resources.windowactive[4-1]=resources.cur==3?1:0;
				G.drawImage(resources.win[1-0],0,0,20);
				mouse.draw();
				form3.draw();
				Lib_font32.drawstring(resources.ttime,resources.w-resources.tw-2,resources.h-resources.th);
				G.drawImage(resources.win[0-0],resources.x,resources.y,20);
				Lib_font32.repaint();
				while(key==0&&FW.LC==null)Thread.sleep(20);
				Command c=FW.LC;
				if(c!=null)FW.LC=null;
				int k=key;
				key=0;
				// When a command came, a key read in the same pass is dropped.
				if(c==sms)smss.go();
				else if(c==exit)
				{
					loading.exit();
					FW.fw.destroyApp(true);
					return;
				}
				else if(c==null)switch(getGameAction(k))
				{
					case UP:resources.y-=4;break;
					case DOWN:resources.y+=4;break;
					case LEFT:resources.x-=4;break;
					case RIGHT:resources.x+=4;break;
				}
			}
		}
		catch(Exception e)
		{
			// Any exception ends the main program, and the screen keeps its last frame.
			e.printStackTrace();
		}
	}
}
