// Stands in for Kawa's gnu.mapping.WrongType: only what Screen3's frame and ModuleMethod call.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException ex, String procname, int n, Object argValue)
  {
    super("Argument #" + n + " (" + argValue + ") to '" + procname + "' has the wrong type", ex);
  }
}
