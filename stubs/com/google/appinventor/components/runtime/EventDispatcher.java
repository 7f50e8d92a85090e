// Stands in for App Inventor's runtime: hands a component's events to the screens that handle them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class EventDispatcher
{
  /** Each registration: its dispatcher, the component's name, the event's name. */
  private static final ArrayList<Object[]> registrations = new ArrayList<>();
  private static final LinkedHashSet<HandlesEventDispatching> dispatchers = new LinkedHashSet<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName)
  {
    registrations.add(new Object[] { dispatcher, componentName, eventName });
    dispatchers.add(dispatcher);
  }

  /**
   * Returns nothing here, unlike App Inventor's dispatchEvent, which returns whether the event was
   * handled.
   */
  public static void dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Object[] r : registrations)
      if (r[2].equals(eventName))
        handled |= ((HandlesEventDispatching) r[0]).dispatchEvent(component, (String) r[1], eventName, args);
    for (HandlesEventDispatching dispatcher : dispatchers)
      dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
  }
}
