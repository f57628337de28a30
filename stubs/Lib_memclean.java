/**
 * Stand-in for the memory cleaning library: a garbage collection.
 */
public class Lib_memclean
{
	public static void clean()
	{
		System.gc();
	}
}
