// Stands in for Kawa's gnu.expr.ModuleBody: only what Screen3's frame and ModuleMethod call.
package gnu.expr;

import gnu.mapping.CallContext;

/** For a selector that a module does not handle with that many arguments, match refuses and apply throws. */
public class ModuleBody
{
  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw method.wrongArguments(0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    throw method.wrongArguments(1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    throw method.wrongArguments(2);
  }

  /**
   * No apply3, match3 or applyN here, unlike Kawa's ModuleBody, so no module can take three or
   * five arguments.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw method.wrongArguments(4);
  }

  public int match0(ModuleMethod method, CallContext ctx)
  {
    return -1;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx)
  {
    return -1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx)
  {
    return -1;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    return -1;
  }
}
