// Stands in for the engine's player (com.unity3d.player.UnityPlayer, Unity runtime): no rendering,
// an empty view. It keeps the course JSON it is given (PluginLoadCourse, else an empty course), adds
// (PluginAddObstacle: key) and deletes (PluginDeleteObstacle: the obstacle whose UID is the argument,
// else the newest) obstacles in it, and answers through the app's CommunicationBridge as the scene
// would: the scene is loaded once the player first resumes; androidCanAnimate(whether the course has
// obstacles) after each change of them; androidSaveCourse(json) after PluginSaveCourse;
// androidDidSaveScreenshot(base64 of a small plain PNG) after PluginTakeSnapshot;
// androidFinishedCourseAnimation() after PluginShowPath. Other messages change nothing. Messages
// are handled, and answered, in turn on the main looper, never inside the caller's call.
package com.unity3d.player;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.elbelix.apps.agility3d.createcourse.communication.CommunicationBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;

    /** The player messages go to: the newest one not destroyed. */
    private static UnityPlayer current;

    private static final String GAME_OBJECT = "CourseController";
    private static final String EMPTY_COURSE =
        "{\"Name\":\"\",\"PathLineCount\":0,\"PathLinesCPCount\":0,\"Obstacles\":[],\"PathLines\":[],\"PathLinesCP\":[]}";
    /** A 16 x 16 plain light-blue PNG. */
    private static final String SNAPSHOT_PNG_BASE64 =
        "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mM4c/cdSYhhVMOohuGrAQBUiZcfBbDKJwAAAABJRU5ErkJggg==";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final CommunicationBridge bridge = new CommunicationBridge();
    private JSONObject course = parse(EMPTY_COURSE);
    private boolean started;
    private boolean destroyed;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
        current = this;
    }

    public View getView() {
        return this;
    }

    public void resume() {
        if (!started && !destroyed) {
            started = true;
            main.post(() -> {
                if (!destroyed) bridge.androidDidLoadScene();
            });
        }
    }

    public void pause() {
    }

    public void destroy() {
        destroyed = true;
        if (current == this) current = null;
    }

    public static void UnitySendMessage(String gameObject, String methodName, String parameter) {
        UnityPlayer player = current;
        if (player != null && GAME_OBJECT.equals(gameObject)) {
            player.main.post(() -> player.receive(methodName, parameter));
        }
    }

    private void receive(String method, String argument) {
        if (destroyed) return;
        switch (method) {
            case "PluginLoadCourse":
                course = parse(argument);
                bridge.androidCanAnimate(obstacles().length() > 0);
                break;
            case "PluginAddObstacle":
                addObstacle(argument);
                bridge.androidCanAnimate(true);
                break;
            case "PluginDeleteObstacle":
                deleteObstacle(argument);
                bridge.androidCanAnimate(obstacles().length() > 0);
                break;
            case "PluginSaveCourse":
                bridge.androidSaveCourse(course.toString());
                break;
            case "PluginTakeSnapshot":
                bridge.androidDidSaveScreenshot(SNAPSHOT_PNG_BASE64);
                break;
            case "PluginShowPath":
                bridge.androidFinishedCourseAnimation();
                break;
            default:
                break;
        }
    }

    private JSONArray obstacles() {
        JSONArray obstacles = course.optJSONArray("Obstacles");
        if (obstacles == null) {
            obstacles = new JSONArray();
            put(course, "Obstacles", obstacles);
        }
        return obstacles;
    }

    private void addObstacle(String key) {
        JSONObject obstacle = new JSONObject();
        put(obstacle, "UID", UUID.randomUUID().toString());
        put(obstacle, "Key", key);
        put(obstacle, "XPos", 0.0);
        put(obstacle, "ZPos", 0.0);
        put(obstacle, "Rotation", 0.0);
        put(obstacle, "TMap", new JSONArray());
        obstacles().put(obstacle);
    }

    private void deleteObstacle(String uid) {
        JSONArray obstacles = obstacles();
        int index = obstacles.length() - 1;
        for (int i = 0; i < obstacles.length(); i++) {
            JSONObject obstacle = obstacles.optJSONObject(i);
            if (obstacle != null && obstacle.optString("UID").equals(uid)) index = i;
        }
        if (index >= 0) obstacles.remove(index);
    }

    /** The course the JSON holds; an empty course when it holds none. */
    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json != null && !json.isEmpty() ? json : EMPTY_COURSE);
        } catch (JSONException e) {
            return parse(EMPTY_COURSE);
        }
    }

    private static void put(JSONObject object, String name, Object value) {
        try {
            object.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
