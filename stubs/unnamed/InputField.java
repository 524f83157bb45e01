// Stand-in for the game client that loads the clan mod: the text field of the input box.
package unnamed;

public class InputField {
    public String text = "";

    public String getText() {
        return text;
    }
}
