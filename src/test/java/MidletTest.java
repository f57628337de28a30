/*
 * Boots the MIDlet once and then drives it from the test thread: key presses go straight to
 * M.T.keyPressed and commands to FW.fw.commandAction, while the main loop runs on its own thread.
 * Results are read back from the static state in resources and from pixels of the off-screen image
 * M.I. Each test starts where the previous one left the pointer and screen, so the fixed order
 * matters.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/**
 * Runs the real MIDlet on MicroEmulator's headless host, booted once; the tests run in name
 * order, exit last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MidletTest
{
	/**
	 * Clock readings taken before and after boot, so the shown time must match one of them even if
	 * the minute turns during boot.
	 */
	static String before,after;

	static String clock()
	{
		Calendar c=Calendar.getInstance();
		return String.format("%02d:%02d",c.get(Calendar.HOUR_OF_DAY),c.get(Calendar.MINUTE));
	}

	/**
	 * Polls every 50 ms up to 600 times (30 s), then asserts, so a condition that never comes true
	 * fails the test instead of hanging it.
	 */
	static void waitFor(BooleanSupplier done)throws Exception
	{
		for(int i=0;i<600&&!done.getAsBoolean();i++)Thread.sleep(50);
		assertTrue(done.getAsBoolean());
	}

	@BeforeClass
	public static void boot()throws Exception
	{
		before=clock();
		org.microemu.app.Headless.main(new String[]{"--usesystemclassloader","--resizableDevice","320","240","FW"});
		// windowx[3] reaching 35, the value a_start checks, marks the end of boot.
		waitFor(()->resources.windowx[4-1]==35);
		after=clock();
		Thread.sleep(500);
	}

	// a key press, then time for the main program to act on it and draw the desktop again
	static void press(int k)throws Exception
	{
		M.T.keyPressed(k);
		// The main loop sets key back to 0 once it takes a key, so this waits until the press has
		// been consumed.
		waitFor(()->M.key==0);
		Thread.sleep(100);
	}

	/**
	 * The pointer moves 4 pixels per press, so each target must differ from the current position
	 * by a multiple of 4 or the loop never ends.
	 */
	static void moveTo(int x,int y)throws Exception
	{
		while(resources.x!=x)press(M.T.getKeyCode(resources.x<x?Canvas.RIGHT:Canvas.LEFT));
		while(resources.y!=y)press(M.T.getKeyCode(resources.y<y?Canvas.DOWN:Canvas.UP));
	}

	// puts the pointer at x,y and has the desktop drawn again
	static void at(int x,int y)throws Exception
	{
		resources.x=x;
		resources.y=y;
		// The pound key moves the pointer in none of the four directions, so this press only has
		// the desktop drawn again.
		press(Canvas.KEY_POUND);
	}

	static int rgb(Image img,int x,int y)
	{
		int p[]=new int[1];
		img.getRGB(p,0,1,x,y,1,1);
		// Only one pixel is read; the mask drops the alpha byte.
		return p[0]&0xffffff;
	}

	// whether the screen at x,y shows the hover image img
	static boolean lit(Image img,int x,int y)
	{
		// Hover images are compared by their top-left pixel only.
		return rgb(M.I,x,y)==rgb(img,0,0);
	}

	@Test
	public void a_start()
	{
		assertEquals(320,M.I.getWidth());
		assertEquals(240,M.I.getHeight());
		assertTrue(resources.ttime,resources.ttime.equals(before)||resources.ttime.equals(after));
		assertEquals(80,resources.win[18].getWidth());
		assertEquals(90,resources.win[18].getHeight());
		assertArrayEquals(new int[]{25,45,65,35},resources.windowx);
		assertArrayEquals(new int[]{25,45,65,35},resources.windowy);
		assertArrayEquals(new int[]{124,124,124,100},resources.windoww);
		assertArrayEquals(new int[]{100,100,100,130},resources.windowh);
	}

	@Test
	public void b_player()throws Exception
	{
		moveTo(128,152);
		// 128,152 lies in window 2 (x 65..189, y 65..165) and in window 3 (x 35..135, y 35..165);
		// over(2) is tested first, so cur is 4.
		assertEquals(4,resources.cur);
		assertTrue(lit(resources.win[20],116,142));
		assertEquals(0x0144d0,rgb(M.I,65,120));
		moveTo(180,72);
		assertTrue(lit(resources.win[11],176,67));
		assertFalse(lit(resources.win[20],116,142));
		moveTo(160,120);
		assertEquals(4,resources.cur);
		assertFalse(lit(resources.win[11],176,67));
		moveTo(200,200);
		assertEquals(0,resources.cur);
		// At 200,200 neither window is under the pointer, cur is 0 and this pixel of window 2
		// changes with its active flag.
		assertEquals(0x758cdd,rgb(M.I,65,120));
	}

	@Test
	public void c_mouse()throws Exception
	{
		moveTo(128,40);
		// 128,40 is above window 2 (y starts at 65) but inside window 3, so cur is 3.
		assertEquals(3,resources.cur);
		assertTrue(lit(resources.win[11],122,37));
	}

	@Test
	public void d_edges()throws Exception
	{
		// play (117,137)x(143,163), close (175,187)x(67,79) of WMPlayer; close (121,133)x(37,49) of Mouse
		int play[][]={{117,150},{137,150},{128,143},{128,163}};
		for(int p[]:play)
		{
			at(p[0],p[1]);
			// Each point lies exactly on an edge of the button, and none lights it.
			assertFalse(p[0]+","+p[1],lit(resources.win[20],116,142));
		}
		int close[][]={{175,72},{187,72},{180,67},{180,79}};
		for(int p[]:close)
		{
			at(p[0],p[1]);
			assertFalse(p[0]+","+p[1],lit(resources.win[11],176,67));
			// Shifting by -54,-30 maps the player's close box (175,67) onto the Mouse window's
			// (121,37).
			at(p[0]-54,p[1]-30);
			assertFalse(p[0]-54+","+(p[1]-30),lit(resources.win[11],122,37));
		}
		// the gaps between minimize (149,161), maximize (162,174) and close
		for(int x:new int[]{161,162,174,175})
		{
			at(x,72);
			assertEquals(4,resources.cur);
			// In these gaps the pointer is still over window 2, yet no button lights.
			assertFalse(x+"",lit(resources.win[22],150,67)||lit(resources.ico[9],163,67)||lit(resources.win[11],176,67));
		}
	}

	@Test
	public void e_sms()throws Exception
	{
		PrintStream out=System.out;
		ByteArrayOutputStream buf=new ByteArrayOutputStream();
		// SM.send prints sent messages on standard output, so it is captured here.
		System.setOut(new PrintStream(buf,true));
		try
		{
			// the last has no number: that send fails, and an alert says so before the desktop
			for(String m[]:new String[][]{{"0812","halo"},{"","halo"}})
			{
				FW.fw.commandAction(M.sms,M.T);
				waitFor(()->Display.getDisplay(FW.fw).getCurrent()==FW.F&&FW.F.size()==2);
				((TextField)FW.F.get(0)).setString(m[0]);
				((TextField)FW.F.get(1)).setString(m[1]);
				FW.fw.commandAction(smss.cmdnext,FW.F);
				if(m[0].isEmpty())
				{
					waitFor(()->Display.getDisplay(FW.fw).getCurrent() instanceof Alert);
					// The alert is dismissed through the emulator's display access, as a user
					// pressing its dismiss command would.
					MIDletBridge.getMIDletAccess(FW.fw).getDisplayAccess().commandAction(Alert.DISMISS_COMMAND,Display.getDisplay(FW.fw).getCurrent());
				}
				waitFor(()->Display.getDisplay(FW.fw).getCurrent()==M.T);
				assertEquals(!m[0].isEmpty(),buf.toString().contains("SMS to "+m[0]+": "+m[1]));
			}
		}
		finally
		{
			System.setOut(out);
		}
	}

	@Test
	public void f_exit()throws Exception
	{
		FW.fw.commandAction(M.exit,M.T);
		// Exit is done once a full-width win[2] is drawn at 10,10 and then the MIDlet is gone.
		waitFor(()->resources.win[2].getWidth()==320&&rgb(M.I,10,10)==rgb(resources.win[2],0,0));
		waitFor(()->MIDletBridge.getCurrentMIDlet()!=FW.fw);
	}
}
