// Stands in for the engine's UnityPlayerActivity (com.unity3d.player, Unity runtime): an
// AppCompatActivity that makes the UnityPlayer stand-in in onCreate (field mUnityPlayer) and passes
// it the activity's resume, pause and destroy, as the engine's activity does.
package com.unity3d.player;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class UnityPlayerActivity extends AppCompatActivity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        mUnityPlayer.destroy();
        super.onDestroy();
    }
}
