/*
 * Routes calls to the procedures of the Screen3 instance held in $main, or to static Screen3
 * lambdas, and picks the target by the ModuleMethod selector number. Each arity has a matchN
 * method and an applyN method. matchN checks argument types, copies the arguments into the
 * CallContext and sets pc to their count. applyN casts the arguments and makes the call. Selectors
 * that an arity does not handle go to the ModuleBody version of the same method. Java void results
 * come back as Values.empty, and Java booleans come back as Boolean.TRUE or Boolean.FALSE.
 */
package com.seldelix.class_10_math_solution;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the procedures of Screen3 by their selector number.
 * The match methods return 0 on success, or a negative code naming the
 * argument that has the wrong type.
 */
public class Screen3$frame extends ModuleBody
{
  /**
   * Receiver of every instance call made here. The static lambda selectors in apply0 never read
   * it, but every other selector dereferences it, so those selectors throw NullPointerException
   * while it is null.
   */
  Screen3 $main;
  
  /**
   * Casts are checked again here even though match1 already tested the same types. A direct call
   * with a bad argument therefore fails with a WrongType that names the procedure and the 1-based
   * argument position, instead of with a bare ClassCastException.
   */
  public Object apply1(ModuleMethod method, Object arg1)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg1);
    case 1: 
      return this.$main.getSimpleName(arg1);
    case 2: 
    {
      Bundle bundle;
      try
      {
        bundle = (Bundle)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, arg1);
      }
      this.$main.onCreate(bundle);
      return Values.empty;
    }
    case 3: 
      this.$main.androidLogForm(arg1);
      return Values.empty;
    case 5: 
    {
      Symbol name;
      try
      {
        name = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // One-argument form of the lookup. Selector 5 in apply2 reaches the two-argument overload
      // after the same Symbol check.
      return this.$main.lookupInFormEnvironment(name);
    }
    case 7: 
    {
      Symbol name;
      try
      {
        name = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
      }
      // The Java boolean is boxed to the shared Boolean constants, so callers can compare the
      // result by identity.
      return this.$main.isBoundInFormEnvironment(name) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 12: 
      this.$main.addToFormDoAfterCreation(arg1);
      return Values.empty;
    case 13: 
      this.$main.sendError(arg1);
      return Values.empty;
    case 14: 
      this.$main.processException(arg1);
      return Values.empty;
    }
  }
  
  public int match1(ModuleMethod method, Object arg1, CallContext ctx)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg1, ctx);
    case 1: 
    // Selectors 1, 3, 12, 13 and 14 accept any object. Type problems, if any, show up only inside the
    // called method.
    case 3: 
    case 12: 
    case 13: 
    case 14: 
      // Keeps the argument and the procedure in ctx, and pc 1 records that one value slot is
      // filled.
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    case 2: 
      if (arg1 instanceof Bundle)
      {
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      }
      // The first-argument code is returned before ctx is touched. For example, passing a String
      // to onCreate returns -786431 and leaves value1, proc and pc as they were.
      return -786431;
    case 5: 
    case 7: 
      if (arg1 instanceof Symbol)
      {
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      }
      return -786431;
    }
  }
  
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 4: 
    {
      Symbol name;
      try
      {
        name = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(name, arg2);
      return Values.empty;
    }
    case 5: 
    {
      Symbol name;
      try
      {
        name = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(name, arg2);
    }
    case 8: 
    {
      Symbol name;
      try
      {
        name = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(name, arg2);
      return Values.empty;
    }
    case 9: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 11: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 17: 
      return this.$main.lookupHandler(arg1, arg2);
    }
  }
  
  /**
   * Only the first argument is ever type-checked here. The second is accepted as any object, which
   * matches apply2, where arg2 is never cast.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, ctx);
    case 4: 
    case 5: 
    case 8: 
      if (arg1 instanceof Symbol)
      {
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      }
      // Failure leaves ctx unchanged, because nothing is stored until the Symbol test passes.
      return -786431;
    case 9: 
    case 11: 
    case 17: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
      return 0;
    }
  }
  
  /**
   * Selector 10 passes all four arguments on unchecked. Selectors 15 and 16 cast each argument in
   * order, so the first bad one decides which position the WrongType reports.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 10: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 15: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // True or false is returned as the shared Boolean constant. Selector 16 reports nothing and
      // returns Values.empty.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 16: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // Anything other than the false object counts as true
      boolean notAlreadyHandled = true;
      // The test is by identity, so only the shared Boolean.FALSE instance gives false. Null, 0 or
      // any other object leaves the flag true.
      if (arg3 == Boolean.FALSE) {
        notAlreadyHandled = false;
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    }
  }
  
  /**
   * Selectors 15 and 16 test their arguments left to right and store each one into ctx before
   * testing the next. A failure therefore leaves the earlier slots filled, but proc and pc unset.
   * For example, a Component, a String, an Integer and an array under selector 15 fill value1 and
   * value2, then return -786429.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, ctx);
    case 10: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = method;
      ctx.pc = 4;
      return 0;
    case 15: 
      if (arg1 instanceof Component)
      {
        ctx.value1 = arg1;
        if (arg2 instanceof String)
        {
          ctx.value2 = arg2;
          if (arg3 instanceof String)
          {
            ctx.value3 = arg3;
            if (arg4 instanceof Object[])
            {
              ctx.value4 = arg4;
              ctx.proc = method;
              ctx.pc = 4;
              return 0;
            }
            // The fourth argument must be an Object array. A List or other collection gives the
            // fourth-argument code.
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 16: 
      if (arg1 instanceof Component)
      {
        ctx.value1 = arg1;
        if (arg2 instanceof String)
        {
          ctx.value2 = arg2;
          // The third argument is stored without a check, because apply4 only reduces it to a
          // flag. For that reason selector 16 has no third-argument code.
          ctx.value3 = arg3;
          if (arg4 instanceof Object[])
          {
            ctx.value4 = arg4;
            ctx.proc = method;
            ctx.pc = 4;
            return 0;
          }
          return -786428;
        }
        return -786430;
      }
      return -786431;
    }
  }
  
  /**
   * After selectors 18 to 21, the rest come in threes: two static lambdas, then an instance click
   * handler. Selectors 22 to 24 cover Button1 and selectors 64 to 66 cover Button15, which gives
   * 15 buttons. Only the instance entries need $main.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 18: 
      return Screen3.lambda2();
    case 19: 
      this.$main.$define();
      return Values.empty;
    case 20: 
      return Screen3.lambda3();
    case 21: 
      return this.$main.Screen3$Initialize();
    case 22: 
      return Screen3.lambda4();
    case 23: 
      return Screen3.lambda5();
    case 24: 
      return this.$main.Button1$Click();
    case 25: 
      return Screen3.lambda6();
    case 26: 
      return Screen3.lambda7();
    case 27: 
      return this.$main.Button2$Click();
    case 28: 
      return Screen3.lambda8();
    case 29: 
      return Screen3.lambda9();
    case 30: 
      return this.$main.Button3$Click();
    case 31: 
      return Screen3.lambda10();
    case 32: 
      return Screen3.lambda11();
    case 33: 
      return this.$main.Button4$Click();
    case 34: 
      return Screen3.lambda12();
    case 35: 
      return Screen3.lambda13();
    case 36: 
      return this.$main.Button5$Click();
    case 37: 
      return Screen3.lambda14();
    case 38: 
      return Screen3.lambda15();
    case 39: 
      return this.$main.Button6$Click();
    case 40: 
      return Screen3.lambda16();
    case 41: 
      return Screen3.lambda17();
    case 42: 
      return this.$main.Button7$Click();
    case 43: 
      return Screen3.lambda18();
    case 44: 
      return Screen3.lambda19();
    case 45: 
      return this.$main.Button8$Click();
    case 46: 
      return Screen3.lambda20();
    case 47: 
      return Screen3.lambda21();
    case 48: 
      return this.$main.Button9$Click();
    case 49: 
      return Screen3.lambda22();
    case 50: 
      return Screen3.lambda23();
    case 51: 
      return this.$main.Button10$Click();
    case 52: 
      return Screen3.lambda24();
    case 53: 
      return Screen3.lambda25();
    case 54: 
      return this.$main.Button11$Click();
    case 55: 
      return Screen3.lambda26();
    case 56: 
      return Screen3.lambda27();
    case 57: 
      return this.$main.Button12$Click();
    case 58: 
      return Screen3.lambda28();
    case 59: 
      return Screen3.lambda29();
    case 60: 
      return this.$main.Button13$Click();
    case 61: 
      return Screen3.lambda30();
    case 62: 
      return Screen3.lambda31();
    case 63: 
      return this.$main.Button14$Click();
    case 64: 
      return Screen3.lambda32();
    case 65: 
      return Screen3.lambda33();
    case 66: 
      return this.$main.Button15$Click();
    }
  }
  
  /**
   * Zero-argument calls have nothing to check, so each selector from 18 to 66 matches with only
   * proc set and pc 0.
   */
  public int match0(ModuleMethod method, CallContext ctx)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, ctx);
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 59: 
    case 60: 
    case 61: 
    case 62: 
    case 63: 
    case 64: 
    case 65: 
    case 66: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    }
  }
}
