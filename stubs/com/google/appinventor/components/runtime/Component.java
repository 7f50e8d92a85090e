// Stands in for App Inventor's runtime: the interface of every component.
package com.google.appinventor.components.runtime;

public interface Component
{
}
