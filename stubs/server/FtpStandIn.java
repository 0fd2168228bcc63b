// Part of the campus server stand-in (see CampusServer): the campus's FTP file server (none runs
// here), Apache FtpServer on the campus server's own host and FTP's default port (21, where the app
// connects), with the user, password and directory of each campus's details (ftP_* in seed.json);
// passive data connections stay on that host. Its files are in the folder "ftp" of the server's
// data folder, and the campus server serves them back over HTTP at each campus's ftP_Access_URL.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

final class FtpStandIn {

    /** The running FTP server, shared by every class loader of the process (port 21 is had once):
     *  its home folder and how to stop it. */
    private static final String RUNNING = "server.FtpStandIn";

    /** Serves each campus's ftP_Access_URL path from its ftP_Directory. */
    static void register(CampusServer server) {
        for (JsonElement campus : server.data.getAsJsonArray("campuses")) {
            JsonObject ftp = campus.getAsJsonObject().getAsJsonObject("technnicalInformationdetails");
            String path = URI.create(ftp.get("ftP_Access_URL").getAsString().replace("${server}", "http://host")).getPath();
            server.route(path, c -> {
                File file = new File(directory(c.server, ftp), String.join("/", c.args));
                return file.isFile() ? CampusServer.Reply.bytes(type(file), Files.readAllBytes(file.toPath()))
                        : CampusServer.Reply.json(404, "No such file");
            });
        }
    }

    /** The FTP server serves the files of the campus server last started; started once, restarted for another data folder. */
    static synchronized void serve(CampusServer server) throws IOException {
        File home = server.folder("ftp");
        Object running = System.getProperties().get(RUNNING);
        if (running instanceof Map.Entry && home.getAbsolutePath().equals(((Map.Entry<?, ?>) running).getKey())) {
            return;
        }
        if (running instanceof Map.Entry) {
            ((Runnable) ((Map.Entry<?, ?>) running).getValue()).run();
        }
        String host = URI.create(server.baseUrl).getHost();
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(host);
        listener.setPort(21);
        DataConnectionConfigurationFactory passive = new DataConnectionConfigurationFactory();
        passive.setPassiveAddress(host);
        passive.setPassiveExternalAddress(host);
        listener.setDataConnectionConfiguration(passive.createDataConnectionConfiguration());
        factory.addListener("default", listener.createListener());
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        UserManager manager = users.createUserManager();
        try {
            for (JsonElement campus : server.data.getAsJsonArray("campuses")) {
                JsonObject ftp = campus.getAsJsonObject().getAsJsonObject("technnicalInformationdetails");
                Files.createDirectories(directory(server, ftp).toPath());
                BaseUser user = new BaseUser();
                user.setName(ftp.get("ftP_UserName").getAsString());
                user.setPassword(ftp.get("ftP_Password").getAsString());
                user.setHomeDirectory(home.getAbsolutePath());
                user.setAuthorities(Collections.singletonList(new WritePermission()));
                manager.save(user);
            }
            factory.setUserManager(manager);
            FtpServer ftp = factory.createServer();
            ftp.start();
            System.getProperties().put(RUNNING, new AbstractMap.SimpleEntry<String, Runnable>(home.getAbsolutePath(), ftp::stop));
        } catch (FtpException e) {
            throw new IOException("FTP stand-in: " + e.getMessage(), e);
        }
    }

    /** The file a campus's FTP user stored under that name in its directory, or null. */
    static File file(CampusServer server, String name) {
        for (JsonElement campus : server.data.getAsJsonArray("campuses")) {
            File file = new File(directory(server, campus.getAsJsonObject().getAsJsonObject("technnicalInformationdetails")), name);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    private static File directory(CampusServer server, JsonObject ftp) {
        return new File(server.folder("ftp"), ftp.get("ftP_Directory").getAsString());
    }

    private static String type(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? "application/octet-stream" : type;
    }
}
