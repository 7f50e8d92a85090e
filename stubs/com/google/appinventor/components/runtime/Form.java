// Stands in for App Inventor's runtime: a screen, the Activity that its components are put on.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component, HandlesEventDispatching
{
  /** The layout that the components' views are added to, one under the other. */
  LinearLayout layout;

  public void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    this.layout = new LinearLayout(this);
    this.layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(this.layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Builds the screen: its components, their properties and its event handlers. */
  public abstract void $define();

  public void Title(String title)
  {
    setTitle(title);
  }

  /** Opens another screen of the app, the activity of that name in this package. */
  public void switchForm(String name)
  {
    // Puts no start value in the intent, unlike App Inventor's switchForm, which hands the next
    // screen one.
    startActivity(new Intent().setClassName(this, getPackageName() + "." + name));
  }
}
