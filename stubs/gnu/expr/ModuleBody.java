// Stands in for Kawa's gnu.expr.ModuleBody: only what Screen3's frame and ModuleMethod call.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * What a module does for a selector that it does not handle with that many arguments: match
 * refuses it with a negative code, and apply throws.
 */
public class ModuleBody
{
  /** Any negative code that is not a wrong type code: a wrong number of arguments. */
  public static final int NO_MATCH = -1;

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

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    throw method.wrongArguments(4);
  }

  public int match0(ModuleMethod method, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    return NO_MATCH;
  }
}
