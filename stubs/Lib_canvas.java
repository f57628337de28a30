import javax.microedition.lcdui.Image;

/**
 * Stand-in for the canvas library: image scaling.
 */
public class Lib_canvas
{
	// a new image of w by h, scaled from the source by nearest pixel
	public static Image resize_image(Image src,int w,int h)
	{
		int sw=src.getWidth(),sh=src.getHeight();
		int from[]=new int[sw*sh],to[]=new int[w*h];
		src.getRGB(from,0,sw,0,0,sw,sh);
		for(int i=0;i<w*h;i++)to[i]=from[i/w*sh/h*sw+i%w*sw/w];
		return Image.createRGBImage(to,w,h,true);
	}
}
