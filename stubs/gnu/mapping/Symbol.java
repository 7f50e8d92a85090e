// Stands in for Kawa's gnu.mapping.Symbol: only what Screen3 and its frame call.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public final class Symbol
{
  // One symbol per name, so symbols compare and hash by identity.
  private static final Map<String, Symbol> table = new HashMap<String, Symbol>();

  private final String name;

  private Symbol(String name)
  {
    this.name = name;
  }

  public static synchronized Symbol valueOf(String name)
  {
    return table.computeIfAbsent(name, Symbol::new);
  }

  public String toString()
  {
    return this.name;
  }
}
