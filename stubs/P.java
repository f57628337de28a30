import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Stand-in for the sound helper library: one Player of javax.microedition.media. Each call gives
 * -1 when it worked and 0 when it failed.
 */
public class P
{
	static Player p;

	// opens a player on a resource of that type
	public static int a(String res,String type)
	{
		try
		{
			p=Manager.createPlayer(P.class.getResourceAsStream(res),type);
			return -1;
		}
		catch(Exception e)
		{
			return 0;
		}
	}

	// sets the loop count
	public static int a(int count)
	{
		try
		{
			p.setLoopCount(count);
			return -1;
		}
		catch(Exception e)
		{
			return 0;
		}
	}

	// starts playing
	public static int a()
	{
		try
		{
			p.start();
			return -1;
		}
		catch(Exception e)
		{
			return 0;
		}
	}
}
