/**
 * Stand-in for the phone network's messaging: MicroEmulator has no messaging API, so a message is
 * printed on standard output.
 */
public class SM
{
	// to is "sms://" and the number; gives -1 when sent and 0 when there is no number
	public static int send(String to,String text)
	{
		String number=to.substring("sms://".length());
		if(number.length()==0)return 0;
		System.out.println("SMS to "+number+": "+text);
		return -1;
	}
}
