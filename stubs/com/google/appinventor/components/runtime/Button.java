// Stands in for App Inventor's runtime: a button on a screen; a tap fires its Click event.
package com.google.appinventor.components.runtime;

public class Button implements Component
{
  private final android.widget.Button view;

  /**
   * App Inventor's Button takes a ComponentContainer; here it takes a Form.
   */
  public Button(Form container)
  {
    this.view = new android.widget.Button(container);
    this.view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    container.layout.addView(this.view);
  }

  public void Text(String text)
  {
    this.view.setText(text);
  }
}
