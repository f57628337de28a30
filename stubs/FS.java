import javax.microedition.lcdui.TextField;

/**
 * Stand-in for the form helper library: text fields on the form FW.F.
 */
public class FS
{
	// appends a text field to FW.F and gives its index
	public static int Lj(String label,String text,int max,int type)
	{
		return FW.F.append(new TextField(label,text,max,type));
	}

	// the text of the field at that index
	public static String ja(int id)
	{
		return ((TextField)FW.F.get(id)).getString();
	}
}
