// Stands in for Kawa's gnu.mapping.CallContext: only what Screen3's frame and ModuleMethod use.
package gnu.mapping;

public class CallContext
{
  public Object value1;
  public Object value2;
  public Object value3;
  /**
   * Kawa's CallContext also keeps a values array for further arguments.
   */
  public Object value4;
  public Object proc;
  /** The argument count that the matched procedure is applied with. */
  public int pc;
}
