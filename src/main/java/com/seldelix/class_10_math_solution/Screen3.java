/*
 * Builds the chapter menu screen and routes its events, reaching every procedure as a ModuleMethod
 * over Screen3$frame by selector. When Form.onCreate calls $define, run only queues work into the
 * lists below. $define then binds the screen, creates the buttons, registers their events, sets
 * the title and finally runs each button's text thunk, in that order. Events come back from
 * EventDispatcher into dispatchEvent, which applies the procedure bound under
 * ComponentName$EventName in the form environment. The static Screen3 field and that environment
 * map are the state all of these share.
 */
package com.seldelix.class_10_math_solution;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen3: fifteen buttons, one per chapter, each opening that chapter's screen. Its procedures
 * run through Screen3$frame by selector.
 */
public class Screen3 extends Form implements Runnable
{
  /**
   * Symbol.valueOf returns the same object for the same name, so a name rebuilt later, as
   * lookupHandler does, finds the map entries keyed by these; Lit0 is also every button's
   * container name.
   */
  static final Symbol Lit0 = Symbol.valueOf("Screen3");
  static final Symbol Lit1 = Symbol.valueOf("Initialize");
  static final Symbol Lit2 = Symbol.valueOf("Click");
  /** The running screen, set by $define: the static lambdas reach its components through it. */
  public static Screen3 Screen3;
  /** The procedures of the frame, indexed by selector. */
  final ModuleMethod[] procedures = new ModuleMethod[67];
  /**
   * Maps names to components, the screen itself and handler procedures; $define, the lambdas and
   * dispatchEvent all read it, and a later put under the same name replaces the binding.
   */
  final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>();
  /**
   * Filled by $define from global$Mnvars$Mnto$Mncreate; run queues no global variable, so it stays
   * empty.
   */
  final HashMap<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
  /**
   * Pairs of component name and event name, appended by addToEvents and handed to EventDispatcher
   * once, in $define.
   */
  final ArrayList<Object[]> events$Mnto$Mnregister = new ArrayList<>();
  /**
   * Records of container name, component class, component name and init thunk, in that index
   * order; $define reads the list twice, first to create every component, then to run the thunks.
   */
  final ArrayList<Object[]> components$Mnto$Mncreate = new ArrayList<>();
  final ArrayList<Object[]> global$Mnvars$Mnto$Mncreate = new ArrayList<>();
  /**
   * Thunks run once all components exist and their events are registered, but before any component
   * thunk.
   */
  final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

  public Screen3()
  {
    Screen3$frame frame = new Screen3$frame();
    frame.$main = this;
    // The frame has no selector 6.
    for (int i = 1; i < this.procedures.length; i++) {
      // Slot 0 stays null because the loop starts at 1; 67 slots fit the highest selector used, 21
      // + 3 * 15 = 66 for Button15's Click.
      this.procedures[i] = i == 6 ? null : new ModuleMethod(frame, i);
    }
  }

  // Each property block is compiled twice, the first copy for the live REPL: of each pair of
  // lambdas only the second is handed on.
  public void run()
  {
    // The title thunk runs after creation; the Initialize handler is bound under
    // Screen3$Initialize, the name lookupHandler builds from Screen3 and Initialize.
    addToFormDoAfterCreation(this.procedures[20]);
    addToFormEnvironment(Symbol.valueOf("Screen3$Initialize"), this.procedures[21]);
    // Form.onCreate fires Initialize on the screen right after $define, so this registration must
    // already be queued by then.
    addToEvents(Lit0, Lit1);
    // ButtonN's lambdas are selectors 19 + 3N and 20 + 3N, its Click handler 21 + 3N.
    for (int n = 1; n <= 15; n++)
    {
      Symbol button = Symbol.valueOf("Button" + n);
      // For n = 7 this queues init thunk 41 and binds Button7$Click to 42; the container is Lit0,
      // which $define binds before it creates any component.
      addToComponents(Lit0, Button.class, button, this.procedures[20 + 3 * n]);
      addToFormEnvironment(Symbol.valueOf(button + "$Click"), this.procedures[21 + 3 * n]);
      // Without this pair EventDispatcher never hands the button's Click to dispatchEvent.
      addToEvents(button, Lit2);
    }
  }

  public void $define()
  {
    // Set first, because the lambdas run below reach the buttons through this static field and
    // would fail on null.
    Screen3 = this;
    try
    {
      // Only fills the lists; nothing is created until the loops below.
      run();
      // The screen is bound under Lit0 before the components, which look it up as their container.
      addToFormEnvironment(Lit0, this);
      for (Object[] variable : this.global$Mnvars$Mnto$Mncreate) {
        // Each thunk is applied with no arguments and its result bound under the variable's name.
        addToGlobalVarEnvironment((Symbol)variable[0], ((ModuleMethod)variable[1]).applyN(new Object[0]));
      }
      for (Object[] component : this.components$Mnto$Mncreate)
      {
        // An unbound container name gives Boolean.FALSE, so the constructor call fails and $define
        // ends in processException.
        Object container = lookupInFormEnvironment((Symbol)component[0]);
        // The class needs a public constructor taking a Form; components are made in queue order,
        // Button1 to Button15, which sets the order of their views.
        addToFormEnvironment((Symbol)component[2], ((Class)component[1]).getConstructor(Form.class).newInstance(container));
      }
      for (Object[] event : this.events$Mnto$Mnregister) {
        // The dispatcher gets plain strings, the toString of each Symbol.
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      for (Object thunk : this.form$Mndo$Mnafter$Mncreation) {
        ((ModuleMethod)thunk).applyN(new Object[0]);
      }
      // Runs last because each thunk looks up its button and casts it; for Button1 that is thunk
      // 23, which sets Chapter 1.
      for (Object[] component : this.components$Mnto$Mncreate) {
        ((ModuleMethod)component[3]).applyN(new Object[0]);
      }
    }
    catch (Throwable e)
    {
      // Any failure skips every remaining step, leaving the screen partly built, and shows a
      // Runtime Error dialog.
      processException(e);
    }
  }

  /**
   * Reaches the screen through the static field, so it only works once $define has set it.
   */
  static Object lambda2()
  {
    Screen3.Title("Class 10 Math Solution");
    return Values.empty;
  }

  static Object lambda3()
  {
    return lambda2();
  }

  /** Both lambdas of ButtonN's pair set its text to "Chapter N". */
  static Object chapterText(int n)
  {
    ((Button)Screen3.lookupInFormEnvironment(Symbol.valueOf("Button" + n))).Text("Chapter " + n);
    return Values.empty;
  }

  /**
   * Lambdas 2k + 2 and 2k + 3 both give Chapter k: lambda4 and lambda5 give Chapter 1, lambda33
   * gives Chapter 15.
   */
  static Object lambda4() { return chapterText(1); }
  static Object lambda5() { return chapterText(1); }
  static Object lambda6() { return chapterText(2); }
  static Object lambda7() { return chapterText(2); }
  static Object lambda8() { return chapterText(3); }
  static Object lambda9() { return chapterText(3); }
  static Object lambda10() { return chapterText(4); }
  static Object lambda11() { return chapterText(4); }
  static Object lambda12() { return chapterText(5); }
  static Object lambda13() { return chapterText(5); }
  static Object lambda14() { return chapterText(6); }
  static Object lambda15() { return chapterText(6); }
  static Object lambda16() { return chapterText(7); }
  static Object lambda17() { return chapterText(7); }
  static Object lambda18() { return chapterText(8); }
  static Object lambda19() { return chapterText(8); }
  static Object lambda20() { return chapterText(9); }
  static Object lambda21() { return chapterText(9); }
  static Object lambda22() { return chapterText(10); }
  static Object lambda23() { return chapterText(10); }
  static Object lambda24() { return chapterText(11); }
  static Object lambda25() { return chapterText(11); }
  static Object lambda26() { return chapterText(12); }
  static Object lambda27() { return chapterText(12); }
  static Object lambda28() { return chapterText(13); }
  static Object lambda29() { return chapterText(13); }
  static Object lambda30() { return chapterText(14); }
  static Object lambda31() { return chapterText(14); }
  static Object lambda32() { return chapterText(15); }
  static Object lambda33() { return chapterText(15); }

  /**
   * Runs as the Initialize handler, selector 21, and shows a short Toast.
   */
  public Object Screen3$Initialize()
  {
    // The Notifier's alert.
    Toast.makeText(this, "Select a chapter", Toast.LENGTH_SHORT).show();
    return Values.empty;
  }

  // Each button opens its chapter's screen, another part of the app.
  public Object Button1$Click() { switchForm("Chapter1"); return Values.empty; }
  public Object Button2$Click() { switchForm("Chapter2"); return Values.empty; }
  public Object Button3$Click() { switchForm("Chapter3"); return Values.empty; }
  public Object Button4$Click() { switchForm("Chapter4"); return Values.empty; }
  public Object Button5$Click() { switchForm("Chapter5"); return Values.empty; }
  public Object Button6$Click() { switchForm("Chapter6"); return Values.empty; }
  public Object Button7$Click() { switchForm("Chapter7"); return Values.empty; }
  public Object Button8$Click() { switchForm("Chapter8"); return Values.empty; }
  public Object Button9$Click() { switchForm("Chapter9"); return Values.empty; }
  public Object Button10$Click() { switchForm("Chapter10"); return Values.empty; }
  public Object Button11$Click() { switchForm("Chapter11"); return Values.empty; }
  public Object Button12$Click() { switchForm("Chapter12"); return Values.empty; }
  public Object Button13$Click() { switchForm("Chapter13"); return Values.empty; }
  public Object Button14$Click() { switchForm("Chapter14"); return Values.empty; }
  /**
   * Button15's handler is selector 66, the last slot of procedures.
   */
  public Object Button15$Click() { switchForm("Chapter15"); return Values.empty; }

  public void onCreate(Bundle icicle)
  {
    // Form.onCreate lays out the screen, runs $define and then fires Initialize.
    super.onCreate(icicle);
  }

  public String getSimpleName(Object object)
  {
    // A Button gives Button and this screen Screen3, the middle part of a generic handler's name.
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    // Every line goes out at info level under the tag Screen3; a null message logs as null.
    Log.i("Screen3", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object value)
  {
    // Each binding is logged before it is stored, rebinding included.
    androidLogForm("Adding " + name + " to the form environment");
    this.form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // FALSE stands for unbound, so this form can't tell an unbound name from one bound to FALSE.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // A name bound to null gives null, not the default, because HashMap.getOrDefault tests for the
    // key, not the value.
    return this.form$Mnenvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    // True for any bound name, even one bound to FALSE or null.
    return this.form$Mnenvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    // Only queues the pair; $define has already read the list by the time handlers run, so a later
    // call registers nothing.
    this.events$Mnto$Mnregister.add(new Object[] { componentName, eventName });
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    // The index order must match what $define reads: 0 container, 1 class, 2 name, 3 thunk.
    this.components$Mnto$Mncreate.add(new Object[] { containerName, componentType, componentName, initThunk });
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    // $define binds the result of applying the thunk, with no arguments, under this name.
    this.global$Mnvars$Mnto$Mncreate.add(new Object[] { name, thunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation.add(thunk);
  }

  public void sendError(Object message)
  {
    // String.valueOf turns a null message into the text null.
    new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(String.valueOf(message)).show();
  }

  public void processException(Object exception)
  {
    // An IllegalStateException("no chapter") shows no chapter; one without a message shows null,
    // and any other object is shown as its string.
    sendError(exception instanceof Throwable ? ((Throwable)exception).getMessage() : exception);
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Button3 and Click give Button3$Click, bound to selector 30; a pair with no handler gives
    // Boolean.FALSE.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Only the component bound under that name is this handler's.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    Object handler = lookupHandler(componentName, eventName);
    try
    {
      // Only a ModuleMethod is applied; the event counts as handled either way.
      if (handler instanceof ModuleMethod) {
        ((ModuleMethod)handler).applyN(args);
      }
      return true;
    }
    catch (Throwable e)
    {
      // A handler that throws is reported in the dialog, and the event counts as not handled.
      processException(e);
    }
    return false;
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // For a Button's Click the key is any$Button$Click; with no binding nothing runs.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler instanceof ModuleMethod)
    {
      // A generic handler gets the component and whether a specific handler had it, then the args.
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      handlerArgs[1] = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
      // With no args the array holds just the component and the flag.
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      try
      {
        ((ModuleMethod)handler).applyN(handlerArgs);
      }
      catch (Throwable e)
      {
        // Failures only reach the dialog; nothing is returned either way.
        processException(e);
      }
    }
  }
}
