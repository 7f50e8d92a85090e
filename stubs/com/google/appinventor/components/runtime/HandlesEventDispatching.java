// Stands in for App Inventor's runtime: what EventDispatcher hands an event to.
package com.google.appinventor.components.runtime;

/**
 * Lacks canDispatchEvent, which App Inventor's interface declares.
 */
public interface HandlesEventDispatching
{
  /** True when this dispatcher handled the event of the component registered under componentName. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
