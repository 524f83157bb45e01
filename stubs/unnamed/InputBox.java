// Stand-in for the game client that loads the clan mod: the input box; the start types a line into it.
package unnamed;

public class InputBox {
    public InputField inputField = new InputField();
    public Action action;

    public void showInput(String title, Action action, int mode) {
        this.action = action;
        inputField.text = "";
        System.out.println(title + "?");
    }
}
