/*
 * Checks a Robolectric Screen3 both through its views and through its procedures called by
 * selector: title, button texts and toast, chapter switching, the form environment, the error
 * dialog, generic events and the frame's argument checks. Each test gets a fresh screen from
 * start, and opened and errorShown read the last intent and dialog that screen produced.
 */
package com.seldelix.class_10_math_solution;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen3Test
{
  private Screen3 screen;
  private ViewGroup buttons;

  @Before
  public void start()
  {
    this.screen = Robolectric.buildActivity(Screen3.class).setup().get();
    this.buttons = (ViewGroup)((ViewGroup)this.screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  /**
   * Goes through ModuleMethod.applyN, so the frame checks counts and types as it would for a real
   * call.
   */
  private Object apply(int selector, Object... args) throws Throwable
  {
    return this.screen.procedures[selector].applyN(args);
  }

  private Object component(String name)
  {
    return this.screen.lookupInFormEnvironment(Symbol.valueOf(name));
  }

  /**
   * Takes the next started intent off the queue, so each switch needs its own call.
   */
  private String opened()
  {
    return shadowOf(this.screen).getNextStartedActivity().getComponent().getClassName();
  }

  private String errorShown()
  {
    ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("Runtime Error", dialog.getTitle().toString());
    return dialog.getMessage().toString();
  }

  @Test
  public void startsWithTitleChapterButtonsAndToast()
  {
    assertEquals("Class 10 Math Solution", this.screen.getTitle().toString());
    assertEquals(15, this.buttons.getChildCount());
    for (int n = 1; n <= 15; n++) {
      assertEquals("Chapter " + n, ((TextView)this.buttons.getChildAt(n - 1)).getText().toString());
    }
    assertEquals("Select a chapter", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void tappedButtonOpensItsChapter() throws Throwable
  {
    // Child 6 is Button7, since the buttons are created in order.
    this.buttons.getChildAt(6).performClick();
    assertEquals("com.seldelix.class_10_math_solution.Chapter7", opened());
    // Selector 15 is dispatchEvent, given the component, its name, the event and no arguments.
    assertEquals(Boolean.TRUE, apply(15, component("Button1"), "Button1", "Click", new Object[0]));
    assertEquals("com.seldelix.class_10_math_solution.Chapter1", opened());
    // Only the component bound under that name is that name's.
    assertEquals(Boolean.FALSE, apply(15, component("Button2"), "Button1", "Click", new Object[0]));
  }

  @Test
  public void formEnvironmentThroughTheFrame() throws Throwable
  {
    Symbol name = Symbol.valueOf("Answer");
    // Selectors 7, 5 and 4 are isBound, lookup and add; an unbound name looks up as FALSE unless a
    // default is given.
    assertEquals(Boolean.FALSE, apply(7, name));
    assertEquals(Boolean.FALSE, apply(5, name));
    assertEquals("none", apply(5, name, "none"));
    apply(4, name, 42);
    assertEquals(Boolean.TRUE, apply(7, name));
    assertEquals(42, apply(5, name, "none"));
    // Selector 17 is lookupHandler; Button1$Click is procedure 21 + 3 = 24.
    assertSame(this.screen.procedures[24], apply(17, "Button1", "Click"));
  }

  @Test
  public void errorsReachTheRuntimeErrorDialog() throws Throwable
  {
    // Selector 14 is processException, which shows the exception's message.
    apply(14, new IllegalStateException("no chapter"));
    assertEquals("no chapter", errorShown());
    // A handler that fails: process-exception, given no argument.
    apply(4, Symbol.valueOf("Button1$Click"), this.screen.procedures[14]);
    // The click applies procedure 14 with no arguments, the match fails, and dispatchEvent sends
    // that error to the dialog.
    this.buttons.getChildAt(0).performClick();
    assertTrue(errorShown().contains("wrong number of arguments (0)"));
  }

  @Test
  public void genericHandlerGetsWhetherTheEventWasHandled() throws Throwable
  {
    // add-to-events records what a generic handler is applied to.
    apply(4, Symbol.valueOf("any$Screen3$BackPressed"), this.screen.procedures[9]);
    apply(4, Symbol.valueOf("any$Button$Click"), this.screen.procedures[9]);
    // Clearing leaves only what the generic handlers append; the dispatcher's registrations, made
    // in $define, stay.
    this.screen.events$Mnto$Mnregister.clear();
    // No registration takes BackPressed, so the generic handler gets true.
    EventDispatcher.dispatchEvent(this.screen, "BackPressed");
    // Button1's own Click handler takes the event first, so the generic one gets false.
    this.buttons.getChildAt(0).performClick();
    assertArrayEquals(new Object[] { this.screen, true }, this.screen.events$Mnto$Mnregister.get(0));
    assertArrayEquals(new Object[] { component("Button1"), false }, this.screen.events$Mnto$Mnregister.get(1));
    // Selector 16 is dispatchGenericEvent, called directly with notAlreadyHandled true.
    apply(16, this.screen, "BackPressed", true, new Object[0]);
    assertArrayEquals(new Object[] { this.screen, true }, this.screen.events$Mnto$Mnregister.get(2));
  }

  @Test
  public void frameChecksArgumentTypesAndCounts() throws Throwable
  {
    WrongType wrongType = assertThrows(WrongType.class, () -> apply(15, this.screen, "Screen3", 42, new Object[0]));
    // The third argument, the event name, must be a string, so 42 fails the match as argument 3.
    assertTrue(wrongType.getMessage().startsWith("Argument #3 (42)"));
    // A procedure with nothing to return gives Values.empty, as selector 2 does here with a
    // Bundle.
    assertSame(Values.empty, apply(2, new Bundle()));
    // Selector 13 doesn't accept two arguments, so the count error names 2.
    IllegalArgumentException wrongCount = assertThrows(IllegalArgumentException.class, () -> apply(13, "one", "two"));
    assertTrue(wrongCount.getMessage().contains("wrong number of arguments (2)"));
  }
}
