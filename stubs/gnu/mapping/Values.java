// Stands in for Kawa's gnu.mapping.Values: only what Screen3 and its frame call.
package gnu.mapping;

public class Values
{
  /** The value of a procedure that returns nothing. */
  public static final Values empty = new Values();
}
