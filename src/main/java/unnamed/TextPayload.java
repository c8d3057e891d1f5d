/*
 * Holds a text string as a payload that reports one fixed type code.
 */
package unnamed;

public final class TextPayload implements TypedPayload {

  public final String text;

  public TextPayload(String str) {
    this.text = str;
  }

  @Override
  public final int getType() {
    return 1852994675;
  }
}
