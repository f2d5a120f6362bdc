package ad;

/**
 * A message to the page's JavaScript, turned into JSON by MainActivity1.toJSON.
 */
public class IMessage {
    public String handler;
    public String api;
    public Object args;
}
