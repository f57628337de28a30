import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public class smss
{
	public static int itemid=0;
	public static int textid=0;
	public static Command cmdnext=new Command(new String(),Command.SCREEN,1);
	public static String name=new String();
	public static String text=new String();
	public smss()
	{

	}
	
	public static void go()throws Exception
	{
	itemid=FS.Lj("Nomber telpon:","",20,TextField.PHONENUMBER);
	textid=FS.Lj("\u0422\u0435xt pesan:","",100,TextField.ANY);
	cmdnext=new Command("Kirim Gan",Command.OK,1);
	Display.getDisplay(FW.fw).setCurrent(FW.F);
	FW.CD=FW.F;
	FW.CD.addCommand(cmdnext);
	// wait until the send command is pressed, consuming each command
	Command command;
	// Spins until the send command arrives. Any other command read meanwhile is cleared and lost.
	do
	{
		command=FW.LC;
		if(command!=null)FW.LC=null;
	}
	while(command!=smss.cmdnext);
	smss.name=new String(FS.ja(itemid));
	smss.text=new String(FS.ja(textid));
	// A fresh empty form replaces the input form before sending.
	FW.F=new Form(new String());
	FW.F.setCommandListener(FW.fw);
	Display.getDisplay(FW.fw).setCurrent(FW.F);
	FW.CD=FW.F;
	if(SM.send("sms://"+smss.name,smss.text)!= -1)
	{
		// the send failed: after the empty form, an alert says so, then the display returns to M.T
		Display.getDisplay(FW.fw).callSerially(new Runnable(){public void run(){Display.getDisplay(FW.fw).setCurrent(new Alert(new String(),"SMS gagal dikirim",null,AlertType.ERROR),M.T);}});
	}
	// The display returns to M.T once the message is sent.
	else Display.getDisplay(FW.fw).setCurrent(M.T);
	FW.CD=M.T;
	}
}
