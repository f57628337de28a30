/**
 * Paints window 3, which sits at index 2 of the resources window arrays, from its current
 * position, size and active flag, and reads the pointer position and cursor mode to choose hover
 * images. It fills the body, draws the border and logo, writes resources.track, and lays a black
 * control strip with a play button along the bottom. It then builds the title bar from cap and
 * tile images and adds the minimize, maximize and close buttons, the icon, the caption and the
 * resize grip. Later drawing covers earlier drawing, so the order of steps decides what shows
 * where pieces overlap. Every image comes from the resources.win and resources.ico slots that
 * loading.load fills.
 */
public class form3
{
    public static void draw() throws Exception
    {
        // The body fill starts 15 px below windowy, which leaves the title-bar strip for the
        // images drawn later. With window 3 at its loaded default of (65, 65, 124, 100), the fill
        // covers x 65..188 and y 80..163.
        M.G.setColor(207, 218, 231);
        M.G.fillRect(resources.windowx[3 - 1], resources.windowy[3 - 1] + 15,
                     resources.windoww[3 - 1], resources.windowh[3 - 1] - 16);
        // An inactive window (windowactive not 1) gets the lighter border.
        if (resources.windowactive[3 - 1] != 1)
        {
            M.G.setColor(117, 140, 221);
        }
        else
        {
            M.G.setColor(1, 68, 208);
        }
        // The outline starts one row above the fill, at y+14. drawRect spans width+1 by height+1
        // pixels, so its bottom edge lands on y+h-1.
        M.G.drawRect(resources.windowx[3 - 1], resources.windowy[3 - 1] + 14,
                     resources.windoww[3 - 1], resources.windowh[3 - 1] - 15);
        Lib_font32.color(255, 0, 0, 0);
        // The logo's top-left corner is 40 px left of and 45 px above the window centre, which
        // gives (87, 70) with the defaults. Its top rows therefore fall under the title bar, which
        // is drawn later and paints over them. Anchor 20 is TOP|LEFT in MIDP Graphics, and every
        // drawImage here uses it.
        M.G.drawImage(resources.win[18 - 0],
                      resources.windowx[3 - 1] + resources.windoww[3 - 1] / 2 - 40,
                      resources.windowy[3 - 1] + resources.windowh[3 - 1] / 2 - 45, 20);
        // The track text uses the colour set just before it, and sits 3 px in from the left edge
        // and 18 px below the top, just under the title bar.
        Lib_font32.drawstring(resources.track, resources.windowx[3 - 1] + 3, resources.windowy[3 - 1] + 18);
        M.G.setColor(0, 0, 0);
        // The black control strip is 23 px tall and lies inside the border, from y+h-24 to y+h-2.
        // The play button's hover zone, y between y+h-22 and y+h-2, sits within it.
        M.G.fillRect(resources.windowx[3 - 1] + 1,
                     resources.windowy[3 - 1] + resources.windowh[3 - 1] - 24,
                     resources.windoww[3 - 1] - 1, 23);
        // cursor mode 4 and pointer over the play button
        if (resources.cur == 4
                && resources.x > resources.windowx[3 - 1] + resources.windoww[3 - 1] / 2 - 10
                && resources.x < resources.windowx[3 - 1] + resources.windoww[3 - 1] / 2 + 10
                && resources.y > resources.windowy[3 - 1] + resources.windowh[3 - 1] - 22
                && resources.y < resources.windowy[3 - 1] + resources.windowh[3 - 1] - 2)
        {
            // All five conditions must hold, and every bound is strict: with windoww 124 the
            // pointer x must lie in (x+52, x+72). The hover image is drawn 2 px left and up of the
            // normal one.
            M.G.drawImage(resources.win[20 - 0],
                          resources.windowx[3 - 1] + resources.windoww[3 - 1] / 2 - 12,
                          resources.windowy[3 - 1] + resources.windowh[3 - 1] - 24, 20);
        }
        else
        {
            M.G.drawImage(resources.win[19 - 0],
                          resources.windowx[3 - 1] + resources.windoww[3 - 1] / 2 - 10,
                          resources.windowy[3 - 1] + resources.windowh[3 - 1] - 22, 20);
        }
        // The title bar has three pieces. Each picks from the active set (win 7, 8, 9) or the
        // inactive set (win 12, 13, 14) by the same windowactive test.
        if (resources.windowactive[3 - 1] == 1)
        {
            M.G.drawImage(resources.win[7 - 0], resources.windowx[3 - 1], resources.windowy[3 - 1], 20);
        }
        else
        {
            M.G.drawImage(resources.win[12 - 0], resources.windowx[3 - 1], resources.windowy[3 - 1], 20);
        }
        if (resources.windowactive[3 - 1] == 1)
        {
            // A tile is drawn at every pixel column. col runs from 1 to windoww-5, which places
            // tiles at x+3 through x+windoww-3. A 124 px window therefore draws 119 tiles, and the
            // right cap follows at x+122.
            for (int col = 1; resources.windoww[3 - 1] - 5 >= col; col++)
            {
                M.G.drawImage(resources.win[8 - 0],
                              resources.windowx[3 - 1] + 2 + col,
                              resources.windowy[3 - 1], 20);
            }
        }
        else
        {
            for (int col = 1; resources.windoww[3 - 1] - 5 >= col; col++)
            {
                M.G.drawImage(resources.win[13 - 0],
                              resources.windowx[3 - 1] + 2 + col,
                              resources.windowy[3 - 1], 20);
            }
        }
        if (resources.windowactive[3 - 1] == 1)
        {
            M.G.drawImage(resources.win[9 - 0],
                          resources.windowx[3 - 1] + resources.windoww[3 - 1] - 2,
                          resources.windowy[3 - 1], 20);
        }
        else
        {
            M.G.drawImage(resources.win[14 - 0],
                          resources.windowx[3 - 1] + resources.windoww[3 - 1] - 2,
                          resources.windowy[3 - 1], 20);
        }
        // close button
        if (resources.cur == 4
                && resources.x > resources.windowx[3 - 1] - 14 + resources.windoww[3 - 1]
                && resources.x < resources.windowx[3 - 1] - 2 + resources.windoww[3 - 1]
                && resources.y > resources.windowy[3 - 1] + 2
                && resources.y < resources.windowy[3 - 1] + 14)
        {
            // The close zone is strictly inside x+w-14..x+w-2 and y+2..y+14. With the defaults,
            // the pointer must be at x 176..186 and y 68..78. Both the highlighted and the normal
            // image sit at x+w-13.
            M.G.drawImage(resources.win[11 - 0],
                          resources.windowx[3 - 1] + resources.windoww[3 - 1] - 13,
                          resources.windowy[3 - 1] + 2, 20);
        }
        else
        {
            M.G.drawImage(resources.win[10 - 0],
                          resources.windowx[3 - 1] - 13 + resources.windoww[3 - 1],
                          resources.windowy[3 - 1] + 2, 20);
        }
        // minimize button
        if (resources.cur == 4
                && resources.x > resources.windowx[3 - 1] - 40 + resources.windoww[3 - 1]
                && resources.x < resources.windowx[3 - 1] - 28 + resources.windoww[3 - 1]
                && resources.y > resources.windowy[3 - 1] + 2
                && resources.y < resources.windowy[3 - 1] + 14)
        {
            // The minimize zone, pointer x from x+w-39 to x+w-29, and the maximize zone, x+w-26 to
            // x+w-16, are each 11 positions wide. A pointer at x+w-28, x+w-27, x+w-15 or x+w-14
            // lies in no zone, so no button is highlighted there. Every highlight also needs
            // cursor mode 4.
            M.G.drawImage(resources.win[22 - 0],
                          resources.windowx[3 - 1] - 39 + resources.windoww[3 - 1],
                          resources.windowy[3 - 1] + 2, 20);
        }
        else
        {
            M.G.drawImage(resources.win[21 - 0],
                          resources.windowx[3 - 1] - 39 + resources.windoww[3 - 1],
                          resources.windowy[3 - 1] + 2, 20);
        }
        // maximize button
        if (resources.cur == 4
                && resources.x > resources.windowx[3 - 1] - 27 + resources.windoww[3 - 1]
                && resources.x < resources.windowx[3 - 1] - 15 + resources.windoww[3 - 1]
                && resources.y > resources.windowy[3 - 1] + 2
                && resources.y < resources.windowy[3 - 1] + 14)
        {
            // The maximize images come from the ico array, slot 8 normal and slot 9 hover, not
            // from win.
            M.G.drawImage(resources.ico[9 - 0],
                          resources.windowx[3 - 1] - 26 + resources.windoww[3 - 1],
                          resources.windowy[3 - 1] + 2, 20);
        }
        else
        {
            M.G.drawImage(resources.ico[8 - 0],
                          resources.windowx[3 - 1] - 26 + resources.windoww[3 - 1],
                          resources.windowy[3 - 1] + 2, 20);
        }
        // The title icon sits 3 px in, and the caption follows in white at x+15, one row below the
        // top edge.
        M.G.drawImage(resources.ico[17 - 0], resources.windowx[3 - 1] + 3,
                      resources.windowy[3 - 1] + 2, 20);
        Lib_font32.color(255, 255, 255, 255);
        Lib_font32.drawstring("WMPlayer", resources.windowx[3 - 1] + 15, resources.windowy[3 - 1] + 1);
        // The resize grip sits 9 px in from the right edge and 10 px up from the bottom. It is
        // drawn last, so it lies on top of the black strip.
        M.G.drawImage(resources.ico[7 - 0],
                      resources.windowx[3 - 1] + resources.windoww[3 - 1] - 9,
                      resources.windowy[3 - 1] + resources.windowh[3 - 1] - 10, 20);
    }

}
