/**
 * Stand-in for the memory library: the VM's total memory.
 */
public class Lib_memory
{
	public static int total()
	{
		return (int)Runtime.getRuntime().totalMemory();
	}
}
