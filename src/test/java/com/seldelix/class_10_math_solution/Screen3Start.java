/*
 * Starts Screen3 under Robolectric and prints its title and each button's text, reading the
 * buttons as children of the layout the screen set as its content. With the click property set it
 * also taps that button and prints the class of the activity it started.
 */
package com.seldelix.class_10_math_solution;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens Screen3 as Android would and prints what it shows; with -Dclick=N it taps ButtonN and
 * prints the screen that this opens. Run by name only: mvn -B -q test -Dtest=Screen3Start
 */
@RunWith(RobolectricTestRunner.class)
public class Screen3Start
{
  @Test
  public void start()
  {
    Screen3 screen = Robolectric.buildActivity(Screen3.class).setup().get();
    System.out.println("Title: " + screen.getTitle());
    ViewGroup buttons = (ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < buttons.getChildCount(); i++) {
      System.out.println("Button" + (i + 1) + ": " + ((TextView)buttons.getChildAt(i)).getText());
    }
    String click = System.getProperty("click");
    if (click != null)
    {
      // click=1 taps child 0, Button1; a value that is not a number, or is outside 1 to 15,
      // throws.
      buttons.getChildAt(Integer.parseInt(click) - 1).performClick();
      System.out.println("Started: " + shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
  }
}
