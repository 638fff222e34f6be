/*
 * Launcher screen with a single button that opens SendsalaActivity. The intent carries the
 * signed-in Firebase user's display name and uid, plus the ytbr value saved in the private "uid"
 * preferences, as extras.
 */
package com.braritro.lzapps;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

public class HomeActivity extends AppCompatActivity {
	
	private Button button1;
	
	private FirebaseAuth auth;
	private SharedPreferences uid;
	/**
	 * A single intent is kept for all clicks; each click sets the same class and overwrites the
	 * same three extras before starting it.
	 */
	private Intent sendsala = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		initialize(_savedInstanceState);
	}
	
	private void initialize(Bundle _savedInstanceState) {
		button1 = findViewById(R.id.button1);
		auth = FirebaseAuth.getInstance();
		uid = getSharedPreferences("uid", Activity.MODE_PRIVATE);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				sendsala.setClass(getApplicationContext(), SendsalaActivity.class);
				sendsala.putExtra("name", auth.getCurrentUser().getDisplayName());
				sendsala.putExtra("uid", auth.getCurrentUser().getUid());
				// Gives "" when ytbr was never saved.
				sendsala.putExtra("ytbr", uid.getString("ytbr", ""));
				startActivity(sendsala);
			}
		});
	}
}
