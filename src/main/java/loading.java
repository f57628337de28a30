/*
 * Runs the start-up and shut-down screens for the program's desktop. init sets up the font and
 * screen metrics, loads two boot images, and then calls load. load shows timed text-mode boot
 * lines, builds the clock string, counts memory up, and animates a strip three times. It then
 * shows a second splash, clears the image slots, and runs three P.a calls. Finally it loads the
 * background and the full theme and icon sets into resources.win and resources.ico and places
 * windows 1 to 4. exit runs its own P.a calls, clears the slots, and shows the exit image.
 */
import java.util.Calendar;

import javax.microedition.lcdui.Image;

public class loading
{
    /**
     * Each Lib_font32.repaint followed by Thread.sleep pushes one stage to the screen and holds
     * it, which produces the staged boot look.
     */
    public static void load() throws Exception
    {
        M.G.setColor(0, 0, 0);
        M.G.fillRect(0, 0, resources.w, resources.h);
        Lib_font32.drawstring("WinMobileXP BIOS 2010-2011", 5, 8);
        Lib_font32.repaint();
        Thread.sleep(100);
        Lib_font32.drawstring("Release 10/04/2011", 5, 27);
        Lib_font32.repaint();
        Thread.sleep(500);
        Lib_font32.drawstring("Unknown processor - 220Mhz site.example",
                              5, 65);
        Lib_font32.repaint();
        Thread.sleep(200);
        Lib_font32.drawstring("Checking RAM", 5, 84);
        Lib_font32.repaint();
        Thread.sleep(500);
        // The clock is read once. ttime keeps the text and tw keeps its pixel width in the current
        // font.
        Calendar cl = Calendar.getInstance();
        final int hour = cl.get(Calendar.HOUR_OF_DAY);
        final int minute = cl.get(Calendar.MINUTE);
        // clock text "hh:mm", zero-padding single digits
        if (hour > 9 && minute > 9)
        {
            // Hour and minute are each either above 9 or below 10, so exactly one of the four ifs
            // sets ttime. For example, 7:05 matches only the last one and gives "07:05".
            resources.tw = Lib_font32.textwidth("" + hour + ':' + minute);
            resources.ttime = "" + hour + ':' + minute;
        }
        if (hour < 10 && minute > 9)
        {
            resources.tw = Lib_font32.textwidth("0" + hour + ':' + minute);
            resources.ttime = "0" + hour + ':' + minute;
        }
        if (hour > 9 && minute < 10)
        {
            resources.tw = Lib_font32.textwidth("" + hour + ":0" + minute);
            resources.ttime = "" + hour + ":0" + minute;
        }
        if (hour < 10 && minute < 10)
        {
            resources.tw = Lib_font32.textwidth("0" + hour + ":0" + minute);
            resources.ttime = "0" + hour + ":0" + minute;
        }
        int shown;
        // Each step sets shown to kb plus total/128/1024, and the next kb is shown+1. If total()
        // returned 16777216, the limit would be 16384 with a step of 128. shown would then read
        // 129, 258, 387 and so on, over 127 frames.
        for (int kb = 1; (Lib_memory.total() / 1024) >= kb; kb = shown + 1)
        {
            shown = kb + Lib_memory.total() / 128 / 1024;
            M.G.setColor(0, 0, 0);
            // The band from y 105 to 254 is blanked before each number, so the previous digits do
            // not remain under the new ones.
            M.G.fillRect(0, 105, resources.w, 150);
            M.G.setColor(255, 255, 255);
            Lib_font32.drawstring("" + shown + "KB", 5, 103);
            Lib_font32.repaint();
        }
        M.G.setColor(0, 0, 0);
        M.G.fillRect(0, 105, resources.w, 150);
        M.G.setColor(255, 255, 255);
        // After the count-up, the exact total is written in the same band with an OK suffix.
        Lib_font32.drawstring("" + (Lib_memory.total() / 1024) + "KB - OK", 5, 103);
        Lib_font32.repaint();
        Thread.sleep(500);
        Lib_font32.drawstring("Tunggu gan...", 5, 149);
        Lib_font32.repaint();
        Thread.sleep(2000);
        // Black stays the fill colour for every animation frame's full-screen clear.
        M.G.setColor(0, 0, 0);
        // Each of the three passes steps pos by 2 (1, 3, ..., 73), giving 37 frames. The strip
        // win[2] slides from w/2-41 to w/2+31 at height h/2+45. win[1] is drawn over it with its
        // corner 160 px left of and 120 px above the screen centre.
        for (int pass = 1; 3 >= pass; pass++)
        {
            int next;
            for (int pos = 1; (73) >= pos; pos = next + 1)
            {
                next = pos + 1;
                M.G.fillRect(0, 0, resources.w, resources.h);
                M.G.drawImage(resources.win[2 - 0],
                              resources.w / 2 - 160 + 117 + next,
                              resources.h / 2 - 120 + 165, 20);
                M.G.drawImage(resources.win[1 - 0], resources.w / 2 - 160,
                              resources.h / 2 - 120, 20);
                Lib_font32.repaint();
            }
        }
        resources.size = 0;
        // size -1 selects images stretched to the screen
        if (resources.size == -1)
        {
            resources.win[1 - 0] = Lib_canvas.resize_image(Image.createImage("/theme1/load2.png"),
                                                           resources.w, resources.h);
        }
        else
        {
            resources.win[1 - 0] = Image.createImage("/theme1/load2.png");
        }
        M.G.fillRect(0, 0, resources.w, resources.h);
        Lib_font32.repaint();
        Thread.sleep(1500);
        M.G.drawImage(resources.win[1 - 0], 0, 0, 20);
        Lib_font32.repaint();
        Thread.sleep(1500);
        // win slots 0 to 22 and ico slots 0 to 19 are set to resources.nil before
        // Lib_memclean.clean runs, which drops the boot images before the full set loads.
        for (int slot = 0; 22 >= slot; slot++)
        {
            resources.win[slot - 0] = resources.nil;
        }
        for (int slot = 0; 19 >= slot; slot++)
        {
            resources.ico[slot - 0] = resources.nil;
        }
        Lib_memclean.clean();
        // ~v is 0 only when v is -1, so each of these three P.a calls leads to
        // FW.fw.destroyApp(true) for any other result. A later call runs only after the earlier
        // ones returned -1.
        if (~P.a("/on.mp3", "audio/mpeg") != 0)
        {
            FW.fw.destroyApp(true);
            Thread.currentThread().join();
            Thread.sleep(1000);
        }
        if (~P.a(1) != 0)
        {
            FW.fw.destroyApp(true);
            Thread.currentThread().join();
            Thread.sleep(1000);
        }
        if (~P.a() != 0)
        {
            FW.fw.destroyApp(true);
            Thread.currentThread().join();
            Thread.sleep(1000);
        }
        if (resources.size == -1)
        {
            resources.win[1 - 0] = Lib_canvas.resize_image(Image.createImage("/fon1.jpg"),
                                                           resources.w, resources.h);
        }
        else
        {
            resources.win[1 - 0] = Image.createImage("/fon1.png");
        }
        M.G.drawImage(resources.win[1 - 0], 0, 0, 20);
        Lib_font32.repaint();
        Thread.sleep(500);
        // form3.draw reads win 7 to 14 for title parts, win 18 to 20 for the logo and play button,
        // win 21 and 22 for minimize, and ico 7, 8, 9 and 17. These paths must stay at these
        // indices.
        resources.win[0 - 0] = Image.createImage("/cur/cur.png");
        resources.win[2 - 0] = Image.createImage("/theme1/panel.png");
        resources.win[3 - 0] = Image.createImage("/theme1/start.png");
        resources.win[4 - 0] = Image.createImage("/theme1/clock.png");
        resources.win[5 - 0] = Image.createImage("/theme1/start1.png");
        resources.win[6 - 0] = Image.createImage("/theme1/start2.png");
        resources.win[7 - 0] = Image.createImage("/theme1/lu.png");
        resources.win[8 - 0] = Image.createImage("/theme1/u.png");
        resources.win[9 - 0] = Image.createImage("/theme1/ru.png");
        resources.win[10 - 0] = Image.createImage("/theme1/close.png");
        resources.win[11 - 0] = Image.createImage("/theme1/close1.png");
        resources.win[12 - 0] = Image.createImage("/theme1/lu1.png");
        resources.win[13 - 0] = Image.createImage("/theme1/u1.png");
        resources.win[14 - 0] = Image.createImage("/theme1/ru1.png");
        resources.win[15 - 0] = Image.createImage("/theme1/start0.png");
        resources.win[16 - 0] = Image.createImage("/form2/mouse.png");
        resources.win[17 - 0] = Image.createImage("/form2/displey.png");
        resources.win[18 - 0] = Image.createImage("/form3/wmplogo.png");
        resources.win[19 - 0] = Image.createImage("/form3/play.png");
        resources.win[20 - 0] = Image.createImage("/form3/play1.png");
        resources.win[21 - 0] = Image.createImage("/theme1/minimize.png");
        resources.win[22 - 0] = Image.createImage("/theme1/minimize1.png");
        resources.ico[0 - 0] = Image.createImage("/icons/ico1.png");
        resources.ico[1 - 0] = Image.createImage("/icons/user1.png");
        resources.ico[2 - 0] = Image.createImage("/icons/pu.png");
        resources.ico[3 - 0] = Image.createImage("/icons/help.png");
        resources.ico[4 - 0] = Image.createImage("/icons/mkico.png");
        resources.ico[5 - 0] = Image.createImage("/form1/drive.png");
        resources.ico[6 - 0] = Image.createImage("/form1/dir.png");
        resources.ico[7 - 0] = Image.createImage("/theme1/size.png");
        resources.ico[8 - 0] = Image.createImage("/theme1/max.png");
        resources.ico[9 - 0] = Image.createImage("/theme1/max1.png");
        resources.ico[10 - 0] = Image.createImage("/theme1/ico9.png");
        resources.ico[11 - 0] = Image.createImage("/form1/file.png");
        resources.ico[12 - 0] = Image.createImage("/form1/up.png");
        resources.ico[13 - 0] = Image.createImage("/form1/scrollup.png");
        resources.ico[14 - 0] = Image.createImage("/form1/scrolldown.png");
        resources.ico[15 - 0] = Image.createImage("/icons/puico.png");
        resources.ico[16 - 0] = Image.createImage("/icons/tetrs.png");
        resources.ico[17 - 0] = Image.createImage("/icons/wmp.png");
        resources.ico[18 - 0] = Image.createImage("/icons/call.png");
        resources.ico[19 - 0] = Image.createImage("/form1/mp3.png");
        resources.ico[20 - 0] = Image.createImage("/sms.png");
        // The geometry arrays are 0-based for windows numbered 1 to 4. Windows 1 to 3 step
        // down-right by 20 px at 124x100. Window 4 is 100x130. Only windows 1 and 2 get
        // windowactive set here. Window 3 at (65, 65) is the one form3 paints.
        resources.pusk = 0;
        resources.windowactive[1 - 1] = 0;
        resources.windowactive[2 - 1] = 0;
        resources.windowx[1 - 1] = 25;
        resources.windowy[1 - 1] = 25;
        resources.windoww[1 - 1] = 124;
        resources.windowh[1 - 1] = 100;
        resources.windowx[2 - 1] = 45;
        resources.windowy[2 - 1] = 45;
        resources.windoww[2 - 1] = 124;
        resources.windowh[2 - 1] = 100;
        resources.windowx[3 - 1] = 65;
        resources.windowy[3 - 1] = 65;
        resources.windoww[3 - 1] = 124;
        resources.windowh[3 - 1] = 100;
        resources.windowx[4 - 1] = 35;
        resources.windowy[4 - 1] = 35;
        resources.windoww[4 - 1] = 100;
        resources.windowh[4 - 1] = 130;
    }

    /**
     * Prepares the font and stores the screen size. It starts the pointer at the screen centre,
     * which form3's hover tests read, and stores the line height in th. It then calls load, so one
     * call to init runs the whole boot.
     */
    public static void init() throws Exception
    {
        Lib_font32.rotate(5);
        Lib_font32.init(1);
        Lib_font32.loadfont("Segoe");
        Lib_font32.color(255, 255, 255, 255);
        resources.w = M.I.getWidth();
        resources.h = M.I.getHeight();
        resources.x = resources.w / 2;
        resources.y = resources.h / 2;
        // These two slots feed the sliding-strip animation in load, and are later cleared and
        // refilled with theme images.
        resources.win[1 - 0] = Image.createImage("/theme1/load.png");
        resources.win[2 - 0] = Image.createImage("/theme1/load1.png");
        resources.th = Lib_font32.textheight();
        load();
    }

    /**
     * Uses the same ~P.a pattern as load with another sound, then frees the image slots before the
     * exit picture is loaded.
     */
    public static void exit() throws Exception
    {
        if (~P.a("/off.mp3", "audio/mpeg") != 0)
        {
            FW.fw.destroyApp(true);
            Thread.currentThread().join();
            Thread.sleep(1000);
        }
        if (~P.a(1) != 0)
        {
            FW.fw.destroyApp(true);
            Thread.currentThread().join();
            Thread.sleep(1000);
        }
        if (~P.a() != 0)
        {
            FW.fw.destroyApp(true);
            Thread.currentThread().join();
            Thread.sleep(1000);
        }
        for (int slot = 0; 22 >= slot; slot++)
        {
            resources.win[slot - 0] = resources.nil;
        }
        for (int slot = 0; 19 >= slot; slot++)
        {
            resources.ico[slot - 0] = resources.nil;
        }
        Lib_memclean.clean();
        // The exit picture is scaled to w by h through Lib_canvas.resize_image only when size is
        // -1. Otherwise it is drawn unscaled from (0, 0) and held for one second.
        if (resources.size == -1)
        {
            resources.win[2 - 0] = Lib_canvas.resize_image(Image.createImage("/theme1/exit.png"),
                                                           resources.w, resources.h);
        }
        else
        {
            resources.win[2 - 0] = Image.createImage("/theme1/exit.png");
        }
        M.G.drawImage(resources.win[2 - 0], 0, 0, 20);
        Lib_font32.repaint();
        Thread.sleep(1000);
    }


}
