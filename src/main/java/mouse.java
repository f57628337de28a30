/**
 * Draws the window in slot 3 of the shared window arrays: a title bar whose images depend on
 * whether that slot is active, a close button that swaps image on hover, an icon and title, then a
 * light body and border, all placed from that slot's x, y, width and height.
 */
public class mouse
{
	public static void draw()throws Exception
	{
		int c=0;
		if(resources.windowactive[4-1]==1)M.G.drawImage(resources.win[7-0],resources.windowx[4-1],resources.windowy[4-1],20);else M.G.drawImage(resources.win[12-0],resources.windowx[4-1],resources.windowy[4-1],20);
		// Middle tiles run from x+3 to x+w-3, so a width of 100 gives 95 tiles ending at x+97,
		// leaving x+98 free for the right cap.
		if(resources.windowactive[4-1]==1)for(c=1;resources.windoww[4-1]-5>=c;c++){M.G.drawImage(resources.win[8-0],resources.windowx[4-1]+2+c,resources.windowy[4-1],20);}
		else for(c=1;resources.windoww[4-1]-5>=c;c++){M.G.drawImage(resources.win[13-0],resources.windowx[4-1]+2+c,resources.windowy[4-1],20);}
		if(resources.windowactive[4-1]==1){M.G.drawImage(resources.win[9-0],resources.windowx[4-1]+resources.windoww[4-1]-2,resources.windowy[4-1],20);}else M.G.drawImage(resources.win[14-0],resources.windowx[4-1]+resources.windoww[4-1]-2,resources.windowy[4-1],20);
		// The hover test is strict on every side and counts only when cur is 3; with x 10 and
		// width 100 the pointer x must lie in 97..107, starting at the button's own left edge.
		if(resources.cur==3&&resources.x>(resources.windowx[4-1]-14)+resources.windoww[4-1]&&resources.x<(resources.windowx[4-1]-2)+resources.windoww[4-1]&&resources.y>resources.windowy[4-1]+2&&resources.y<resources.windowy[4-1]+14){M.G.drawImage(resources.win[11-0],resources.windowx[4-1]+resources.windoww[4-1]-13,resources.windowy[4-1]+2,20);}else
		M.G.drawImage(resources.win[10-0],(resources.windowx[4-1]-13)+resources.windoww[4-1],resources.windowy[4-1]+2,20);
		M.G.drawImage(resources.ico[15-0],resources.windowx[4-1]+3,resources.windowy[4-1]+2,20);
		Lib_font32.color(255,255,255,255);
		Lib_font32.drawstring("\u041couse",resources.windowx[4-1]+15,resources.windowy[4-1]+1);
		M.G.setColor(240,240,240);
		M.G.fillRect(resources.windowx[4-1],resources.windowy[4-1]+15,resources.windoww[4-1],resources.windowh[4-1]-16);
		if(resources.windowactive[4-1]!=1)M.G.setColor(117,140,221);
		else M.G.setColor(1,68,208);
		M.G.drawRect(resources.windowx[4-1],resources.windowy[4-1]+14,resources.windoww[4-1],resources.windowh[4-1]-15);
	}
}
