import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: it shows the canvas M.T, starts the main program on its own thread and keeps the
 * last command for it.
 */
public class FW extends MIDlet implements CommandListener
{
	public static FW fw;
	public static Form F;
	public static Displayable CD;
	public static volatile Command LC;

	public void startApp()
	{
		// startApp runs again when the MIDlet resumes from pause, so this guard keeps a second
		// canvas and main thread from starting.
		if(fw!=null)return;
		fw=this;
		F=new Form(new String());
		F.setCommandListener(this);
		M.T=new M();
		Display.getDisplay(this).setCurrent(M.T);
		CD=M.T;
		new Thread(M.T).start();
	}

	public void pauseApp()
	{

	}

	public void destroyApp(boolean unconditional)
	{
		notifyDestroyed();
	}

	public void commandAction(Command c,Displayable d)
	{
		// The main thread polls this volatile field and clears it once read.
		LC=c;
	}
}
