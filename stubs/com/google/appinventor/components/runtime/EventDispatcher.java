// Stands in for App Inventor's runtime: hands a component's events to the screens that handle them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventDispatcher
{
  /** For each event name, the dispatchers and the component names that they registered it for. */
  private static final Map<String, List<Object[]>> registrations = new HashMap<String, List<Object[]>>();
  private static final Set<HandlesEventDispatching> dispatchers = new LinkedHashSet<HandlesEventDispatching>();

  private EventDispatcher()
  {
  }

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName)
  {
    registrations.computeIfAbsent(eventName, k -> new ArrayList<Object[]>()).add(new Object[] { dispatcher, componentName });
    dispatchers.add(dispatcher);
  }

  public static void dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Object[] registration : registrations.getOrDefault(eventName, new ArrayList<Object[]>()))
      handled |= ((HandlesEventDispatching) registration[0]).dispatchEvent(component, (String) registration[1], eventName, args);
    for (HandlesEventDispatching dispatcher : dispatchers)
      dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
  }
}
