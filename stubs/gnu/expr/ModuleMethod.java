// Stands in for Kawa's gnu.expr.ModuleMethod: only what Screen3 and its frame call.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** A procedure of a module, known to the module by its selector number. */
public class ModuleMethod
{
  final ModuleBody module;
  public final int selector;

  public ModuleMethod(ModuleBody module, int selector)
  {
    this.module = module;
    this.selector = selector;
  }

  /** Runs the call through the module's match for that many arguments, then its apply. */
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext ctx = new CallContext();
    int code = -1;
    switch (args.length)
    {
    case 0:
      code = this.module.match0(this, ctx);
      break;
    case 1:
      code = this.module.match1(this, args[0], ctx);
      break;
    case 2:
      code = this.module.match2(this, args[0], args[1], ctx);
      break;
    // Three arguments, or more than four, leave code at -1 and throw the count error, unlike
    // Kawa's ModuleMethod, which would go on to match3 or matchN.
    case 4:
      code = this.module.match4(this, args[0], args[1], args[2], args[3], ctx);
    }
    // -786432 plus n: argument n has the wrong type.
    int n = code + 786432;
    if (n >= 1 && n <= args.length)
      throw new WrongType(null, "procedure #" + this.selector, n, args[n - 1]);
    if (code < 0)
      throw wrongArguments(args.length);
    switch (ctx.pc)
    {
    case 0:
      return this.module.apply0(this);
    case 1:
      return this.module.apply1(this, ctx.value1);
    case 2:
      return this.module.apply2(this, ctx.value1, ctx.value2);
    default:
      return this.module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }

  IllegalArgumentException wrongArguments(int count)
  {
    return new IllegalArgumentException("procedure #" + this.selector + " got the wrong number of arguments (" + count + ")");
  }
}
