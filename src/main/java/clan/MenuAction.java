package clan;

import java.util.Vector;

import main.GameMidlet;
import main.MainScreen;

import unnamed.Action;
import unnamed.JumpManager;
import unnamed.MenuItem;
import unnamed.MenuScreen;
import unnamed.GameScreens;
import unnamed.ServerConnection;

final class MenuAction implements Action {

    static final short MODE_SHOW_JUMP = 0;
    static final short MODE_JUMP = 1;
    static final short MODE_EXIT = 2;
    static final short MODE_SHOW_INFO = 3;
    static final short MODE_SHOW_ID = 4;
    static final short MODE_UPDATE_CLAN = 5;
    static final short MODE_SHOW_UPDATE = 6;
    static final short MODE_LOGOUT = 7;
    static final short MODE_SHOW_CLAN_CODE = 8;
    static final short MODE_SET_CLAN_CODE = 9;
    static final short MODE_SHOW_FUNC = 10;
    static final short MODE_SET_FUNC = 11;
    int actionId;
    int value;

    MenuAction(int actionId) {
        this.actionId = actionId;
    }



    public void perform() {
        switch (actionId) {
            case MenuAction.MODE_SHOW_JUMP:
                MainScreen.textBox.showInput("Value", new MenuAction(MenuAction.MODE_JUMP), 0);
                break;
            case MenuAction.MODE_SHOW_UPDATE:
                Vector menu = new Vector();
                menu.addElement(new MenuItem("Update Clan",
                        new MenuAction(MenuAction.MODE_UPDATE_CLAN)));
                menu.addElement(new MenuItem("Mira-Ven Info",
                        new MenuAction(MenuAction.MODE_SHOW_INFO)));
                menu.addElement(new MenuItem("ID",
                        new MenuAction(MenuAction.MODE_SHOW_ID)));
                menu.addElement(new MenuItem("Clan Code",
                        new MenuAction(MenuAction.MODE_SHOW_CLAN_CODE)));
                menu.addElement(new MenuItem("Function Code",
                        new MenuAction(MenuAction.MODE_SHOW_FUNC)));
                short[] modes = new short[menu.size()];
                for (int i = 0; i < modes.length; i++) {
                    modes[i] = 20;
                }
                MenuScreen.getInstance().show(menu, 0);
                MenuScreen.modes = modes;
                break;
            case MenuAction.MODE_UPDATE_CLAN:
                ClanManager.getInstance().get("clan.txt", 1);
                break;
            case MenuAction.MODE_SHOW_CLAN_CODE:
                MainScreen.textBox.showInput("Clan Code", new MenuAction(MenuAction.MODE_SET_CLAN_CODE), 0);
                break;

            case MenuAction.MODE_SHOW_ID:
                if (GameScreens.otherPlayer == null) {
                    MainScreen.showAlert("My ID: " + String.valueOf(GameMidlet.player.id));
                    break;
                }
               MainScreen.showAlert("Player ID: "+String.valueOf(GameScreens.otherPlayer.id)+"\n"+"Clan Kiri: "+String.valueOf(GameScreens.otherPlayer.leftClan)+"\n"+"Clan Kanan: "+String.valueOf(GameScreens.otherPlayer.rightClan)+"\n"+"My ID: "+String.valueOf(GameMidlet.player.id));
                break;
            case MenuAction.MODE_SET_CLAN_CODE:

                if (MainScreen.textBox.inputField.getText().equals("")) {
                    return;
                }
                try {
                    value = Integer.parseInt(MainScreen.textBox.inputField.getText());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }
                GameMidlet.player.leftClan = (short)value;
                break;
            case MenuAction.MODE_LOGOUT:
                GameScreens.exit();
                break;
            case MenuAction.MODE_SHOW_INFO:
                ClanManager.getInstance().get("file.txt", 0);
                break;
            case MenuAction.MODE_JUMP:
                if (MainScreen.textBox.inputField.getText().equals("")) {
                    return;
                }
                try {
                    value = Integer.parseInt(MainScreen.textBox.inputField.getText());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }
                JumpManager.getInstance().jump(value, -1);
                GameMidlet.player.actionState = 24;
                GameMidlet.player.actionFrame = 24;
                break;
            case MenuAction.MODE_SHOW_FUNC:
                MainScreen.textBox.showInput("Value", new MenuAction(MenuAction.MODE_SET_FUNC), 0);
                break;
            case MenuAction.MODE_SET_FUNC:
                if (MainScreen.textBox.inputField.getText().equals("")) {
                    return;
                }
                try {
                    value = Integer.parseInt(MainScreen.textBox.inputField.getText());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }

                if(GameScreens.otherPlayer==null)
                {ServerConnection.getInstance().send(value, 25512);
                }else {
                    ServerConnection.getInstance().send(value, GameScreens.otherPlayer.id);
                }
                break;
            case MenuAction.MODE_EXIT:
                GameScreens.getInstance().back();
                break;
            default:
                break;
        }
    }
}
