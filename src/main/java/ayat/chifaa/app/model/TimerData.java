/*
 * Holds nineteen public int fields, each starting at zero and read or written directly, with no
 * methods or behavior of its own.
 */
package ayat.chifaa.app.model;

public class TimerData {
	public int pos1=0;
	public int pos2=0;
	public int pos3=0;
	public int pos4=0;
	public int pos5=0;
	public int pos6=0;
	public int pos7=0;
	public int pos8=0;
	public int pos9=0;
	public int pos10=0;
	public int pos11=0;
	public int pos12=0;
	public int pos13=0;
	public int pos14=0;
	public int pos15=0;
	public int pos16=0;
	public int pos17=0;
	public int pos18=0;
	public int pos19=0;
	
}
