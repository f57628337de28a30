import javax.microedition.lcdui.Font;

/**
 * Stand-in for the bitmap-font library: it draws with a device font on M.G.
 */
public class Lib_font32
{
	static Font font=Font.getDefaultFont();
	static int color;

	public static void rotate(int r)
	{
		font=Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	}

	public static void init(int n)
	{
		rotate(0);
	}

	public static void loadfont(String name)
	{
		rotate(0);
	}

	// a is the alpha, which the device font does not use
	public static void color(int a,int r,int g,int b)
	{
		color=(r<<16)|(g<<8)|b;
	}

	// draws s at x,y in the font's colour and leaves M.G's own colour as it was
	public static void drawstring(String s,int x,int y)
	{
		int was=M.G.getColor();
		M.G.setColor(color);
		M.G.setFont(font);
		M.G.drawString(s,x,y,20);
		M.G.setColor(was);
	}

	public static int textwidth(String s)
	{
		return font.stringWidth(s);
	}

	public static int textheight()
	{
		return font.getHeight();
	}

	// puts M.I on screen now
	public static void repaint()
	{
		M.T.repaint();
		M.T.serviceRepaints();
	}
}
