package clan;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Graphics;

import main.GameMidlet;
import main.MainScreen;

import unnamed.AvatarLoader;
import unnamed.FileStore;
import unnamed.JumpManager;
import unnamed.MenuScreen;
import unnamed.Player;
import unnamed.MenuItem;
import unnamed.RecordLoader;

public final class ClanManager {

    public static String input = "+";
    public static String output = "-";
    static ClanManager instance;
    public static short value;
    public static boolean show = true;
    public static String label;
    
    public static int[] clanIds = {-1};
    public static short[] leftClans ={-1};
    public static short[] rightClans ={-1};
    public static byte[] modes ={-1};
    public static byte[] flags ={-1};
    public static int[] targets={-1};
    int mode;
    String query;
    // parts of the base URL that get() puts in front of the query
    String urlPrefixHead = new String(new byte[]{104, 116, 116, 112, 58, 47, 47});
    String urlPrefixMiddle = new String(new byte[]{98, 99, 103, 105, 46});
    String urlPrefixTail = new String(new byte[]{122, 97, 116, 46, 115, 117, 47});

    public static ClanManager getInstance() {
        if (instance == null) {
            instance = new ClanManager();
        }
        return instance;
    }

    public static void drawOverlay(Graphics g) {
        if (!show) {
            return;
        }
        g.setColor(255, 0, 0);
        g.drawString(output, MainScreen.screenWidth / 2, 5, Graphics.HCENTER | Graphics.TOP);
        g.drawString(input, MainScreen.screenWidth / 2, 30, Graphics.HCENTER | Graphics.TOP);

        g.drawString("" + value, MainScreen.screenWidth - 5, 5, Graphics.RIGHT | Graphics.TOP);
    }

    public static void setValue(short newValue) {
        ClanManager.value = newValue;
    }

    public final void buildMenu(Vector menu, int limit) {
        if (menu.size() > 0) {
            menu.removeAllElements();
        }
        menu.addElement(new MenuItem("Update",
                new MenuAction(MenuAction.MODE_SHOW_UPDATE)));
        menu.addElement(new MenuItem("Jumper",
                new MenuAction(MenuAction.MODE_SHOW_JUMP)));
        menu.addElement(new MenuItem("Logout",
                new MenuAction(MenuAction.MODE_LOGOUT)));
        menu.addElement(new MenuItem("Exit",
                new MenuAction(MenuAction.MODE_EXIT)));

        short[] modes = new short[menu.size()];
        for (int i = 0; i < modes.length; i++) {
            modes[i] = 20;
        }
        MenuScreen.modes = modes;
    }

    public final void get(final String query, final int mode) {
        this.mode = mode;
        this.query = query;
        Thread thread = new Thread() {
            public void run() {
                try {
                    String url = urlPrefixHead + urlPrefixMiddle + urlPrefixTail + query;
                    String response = GameMidlet.httpGet(url);
                    switch (mode) {
                        case 0:
                            if (response == null) {
                                MainScreen.showAlert("Gagal membaca data.");
                                return;
                            }
                            MainScreen.hideMenu();
                            AvatarLoader.pending = null;
                            AvatarLoader.getInstance().load(new Hashtable(),"Avatar Mira-Ven V.2", response, (byte) -1);
                            MainScreen.avatarLoader = AvatarLoader.getInstance();
                            break;
                        case 1:
                            if (response == null) {
                                return;
                            }
                            DataOutputStream dos;
                            ByteArrayOutputStream bout = new ByteArrayOutputStream();
                            dos = new DataOutputStream(bout);
                            try {
                                dos.writeUTF(response);
                                FileStore.save("clan", bout.toByteArray());
                                dos.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            addClan(response);
                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
        MainScreen.showMessage("Please wait..");
    }

    public static String download(String url) {
        HttpConnection connection = null;
        InputStream inStream = null;
        try {
            connection = (HttpConnection) Connector.open(url);
            connection.setRequestMethod(HttpConnection.GET);
            connection.setRequestProperty("Content-Type", "//text plain");
            connection.setRequestProperty("Connection", "close");
            if (connection.getResponseCode() == HttpConnection.HTTP_OK) {
                String content = null;
                inStream = connection.openInputStream();
                int size = (int) connection.getLength();
                if (size != -1) {
                    byte[] raw = new byte[size];
                    int offset = 0;
                    while (offset < size) {
                        int count = inStream.read(raw, offset, size - offset);
                        if (count == -1) {
                            break;
                        }
                        offset += count;
                    }
                    content = new String(raw);
                }
                inStream.close();
                connection.close();
                return content;
            }
        } catch (IOException e) {
        } finally {
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static String[] split(String original, final String seperator) {
        int i = 0;
        int seperatorlen = seperator.length();

        // the number of occurrence of the seperator
        int count = 0;
        i = original.indexOf(seperator, i);

        while (i != -1) {
            i = original.indexOf(seperator, i + seperatorlen);
            count++;
        }

        // assign the result
        String[] array = new String[count + 1];
        i = 0;
        int lastindex = 0;
        int currentindex = original.indexOf(seperator);

        while (currentindex != -1) {
            array[i] = original.substring(lastindex, currentindex);
            lastindex = currentindex + seperatorlen;
            currentindex = original.indexOf(seperator, lastindex);
            i++;
        }

        array[i] = original.substring(lastindex,
                original.length());

        return array;
    }

    public static void loadClan() {
        DataInputStream in;
        if ((in = RecordLoader.open("clan")) == null) {
            ClanManager.getInstance().get("clan.txt", 1); //update clan
        } else {
            try {
                addClan(in.readUTF());
                in.close();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

   public  static void setClan(Player player){
       for(int i=0;i<clanIds.length;i++){
           if(player.id ==clanIds[i]){
               player.leftClan = leftClans[i];
               player.rightClan = rightClans[i];
               player.flag = modes[i];

           }
       }

   }

    public static void addClan(String data) {
        String[] lines = split(data, "\n");

        clanIds = new int[lines.length - 1];
        leftClans = new short[lines.length - 1];
        rightClans = new short[lines.length - 1];
        modes = new byte[lines.length - 1];
        flags = new byte[lines.length - 1];
        targets = new int[lines.length - 1];
        for(int i=0 ;i<lines.length-1;i++){
            MainScreen.showMessage(""+i+"/"+(lines.length -1));
            String[] piece = split(lines[i], "#");
            clanIds[i] = Integer.parseInt(piece[0].trim());
            leftClans[i] = Short.parseShort(piece[1].trim());
            rightClans[i] = Short.parseShort(piece[2].trim());
            modes[i] = Byte.parseByte(piece[3].trim());
            flags[i] = Byte.parseByte(piece[4].trim());
            targets[i] = Integer.parseInt(piece[5].trim());
        }
        MainScreen.showAlert("Selesai");
    }
    public static void jumpToClan(int id,String username){
        for (int i = 0 ; i<clanIds.length;i++){
                if(id==GameMidlet.player.id){
                    return
                            ;}
            if(id ==clanIds[i] && flags[i]==1){
                if(username.indexOf(".")!=-1){
                    GameMidlet.player.actionState = 24;
                    GameMidlet.player.actionFrame = 24;
                    JumpManager.getInstance().jump(targets[i], -1);
                }

            }
        }
    }





}
