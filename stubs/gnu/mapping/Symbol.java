// Stands in for Kawa's gnu.mapping.Symbol: only what Screen3 and its frame call.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * No namespace here, unlike Kawa's Symbol.
 */
public final class Symbol
{
  // One symbol per name, so that symbols compare by identity.
  private static final ConcurrentHashMap<String, Symbol> table = new ConcurrentHashMap<>();

  private final String name;

  private Symbol(String name)
  {
    this.name = name;
  }

  public static Symbol valueOf(String name)
  {
    return table.computeIfAbsent(name, Symbol::new);
  }

  public String toString()
  {
    return this.name;
  }
}
