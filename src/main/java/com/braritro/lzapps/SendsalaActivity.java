/*
 * Lets a signed-in user post a game room to the Firebase Realtime Database list under "sala",
 * shown as a dialog-styled activity. initialize binds the views and wires the listeners. Two
 * spinners write a title and a game mode into text views, a collapsible radio list writes a map
 * name and its image link into a hidden text view, and an optional live section previews a YouTube
 * thumbnail. On send, a long chain of checks rejects empty fields, placeholder texts and number
 * patterns in the room ID. If the device is online, the room is written under a new push key, a
 * few fields are mirrored into the "sala_sh" preferences, a notification is posted, an
 * interstitial ad is tried and the activity finishes. setContentView is overridden so dialog
 * styling is applied before the layout inflates, and onDestroy detaches the database and ad
 * listeners added during setup.
 */
package com.braritro.lzapps;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

/**
 * Every listener created in initialize is an anonymous inner class, so the views and state fields
 * below are the shared state they read and write; none of it is saved across recreation.
 */
public class SendsalaActivity extends AppCompatActivity {
	
	private Button buttonsend;
	private LinearLayout linear18;
	private LinearLayout linear19;
	private LinearLayout linear2;
	private LinearLayout linear20;
	private LinearLayout linear21;
	private LinearLayout linear29;
	private LinearLayout linear30;
	private LinearLayout linear31;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linearid;
	private LinearLayout linearmapa;
	private LinearLayout linearmodo;
	private LinearLayout linearsenha;
	private LinearLayout lineartitle;
	private ScrollView vscroll1;
	
	private TextView imglinks;
	private TextView mapa;
	private TextView mododejogo;
	private TextView textview1;
	private TextView textview11;
	private TextView textview12;
	private TextView textview16;
	private TextView textview17;
	private TextView textview18;
	private TextView textview19;
	private TextView textview2;
	private TextView textview4;
	private TextView textview6;
	private TextView textview8;
	private EditText edittext_id;
	private EditText edittext_psw;
	private EditText edittext1;
	private EditText edittext2;
	private CheckBox checkbox1;
	private Spinner spinner1;
	private Spinner spinner2;
	private ImageView imageview1;
	private ImageView imageview2;
	private ImageView bermuda;
	private ImageView bermudaremas;
	private ImageView Purgatorio;
	private ImageView Kalahari;
	private RadioButton radiobutton5;
	private RadioButton radiobutton6;
	private RadioButton radiobutton7;
	private RadioButton radiobutton8;
	private TextView title;
	
	/**
	 * Obtained during field initialisation, so this and the "sala" reference below exist before
	 * onCreate runs.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	/**
	 * Holds the fields of one room while it is sent; the send handler replaces it with a fresh map
	 * on each successful pass.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	
	/**
	 * True while the map radio list (linear29) is expanded; only the imageview1 click handler
	 * flips it, and it starts false to match the list being hidden in initializeLogic.
	 */
	private boolean fecharmapa = false;
	private String struid = "";
	/**
	 * Passed to UnityAds.initialize in initializeLogic; false requests live ads rather than test
	 * ads.
	 */
	private boolean testMode = false;
	private String unityGameID = "";
	/**
	 * The same placement name must be used for both the readiness check and the show call in
	 * DisplayInterstitialAd.
	 */
	private String placementId = "";
	/**
	 * Keeps the text of the most recent ad error reported to UnityAdsListener.
	 */
	private String msg = "";
	private UnityAdsListener unityAdsListener;
	
	private FirebaseAuth auth;
	private OnCompleteListener<Void> auth_deleteUserListener;
	private OnCompleteListener<AuthResult> auth_phoneAuthListener;
	private OnCompleteListener<Void> auth_emailVerificationSentListener;
	private OnCompleteListener<Void> auth_updateEmailListener;
	private OnCompleteListener<AuthResult> auth_googleSignInListener;
	private OnCompleteListener<Void> auth_updatePasswordListener;
	private OnCompleteListener<Void> auth_updateProfileListener;
	
	/**
	 * Title choices for spinner1; the index of each entry must match the position tested in
	 * spinner1's listener, which sets the same strings on the title view.
	 */
	private ArrayList<String> spin = new ArrayList<>();
	/**
	 * Mode choices for spinner2, kept in the same position order that spinner2's listener switches
	 * on.
	 */
	private ArrayList<String> spinn = new ArrayList<>();
	/**
	 * Push key of the room being sent; it is used as the child name and is also stored inside the
	 * room as "id" and in "sala_sh".
	 */
	private String id = "";
	private Calendar cal = Calendar.getInstance();
	/**
	 * Parent node of every posted room; each send adds one child here.
	 */
	private DatabaseReference sala = _firebase.getReference("sala");
	private ChildEventListener _sala_child_listener;
	
	/**
	 * Read once in initializeLogic for the "ytbr" key that decides whether the live checkbox is
	 * offered.
	 */
	private SharedPreferences uid;
	/**
	 * Written on each successful send with a flag and a few room fields.
	 */
	private SharedPreferences sala_sh;
	/**
	 * Replaced with a fresh instance just before each send, so hora and data reflect the moment
	 * the button was pressed rather than when the screen opened.
	 */
	private Calendar ca = Calendar.getInstance();
	private SharedPreferences ytbr;
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	/**
	 * One animator is reused for every map-toggle click; each click retargets it, sets new
	 * rotation values and restarts it.
	 */
	private ObjectAnimator anim = new ObjectAnimator();
	private OnCompleteListener<AuthResult> _auth_create_user_listener;
	private OnCompleteListener<AuthResult> _auth_sign_in_listener;
	private OnCompleteListener<Void> _auth_reset_password_listener;
	
	
	/**
	 * The layout is set before initialize looks up views, and initialize runs before
	 * initializeLogic, because the latter styles and fills views that must already be bound.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sendsala);
		initialize(_savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view by id, opens the three preference files and the network helper, and
	 * attaches all UI, database and auth listeners; initializeLogic and later clicks depend on
	 * these fields being set.
	 */
	private void initialize(Bundle _savedInstanceState) {
		vscroll1 = findViewById(R.id.vscroll1);
		
		linear5 = findViewById(R.id.linear5);
		
		textview12 = findViewById(R.id.textview12);
		
		textview11 = findViewById(R.id.textview11);
		
		linear2 = findViewById(R.id.linear2);
		
		lineartitle = findViewById(R.id.lineartitle);
		
		linearmodo = findViewById(R.id.linearmodo);
		
		linearmapa = findViewById(R.id.linearmapa);
		
		checkbox1 = findViewById(R.id.checkbox1);
		
		linear30 = findViewById(R.id.linear30);
		
		buttonsend = findViewById(R.id.buttonsend);
		
		imglinks = findViewById(R.id.imglinks);
		
		linearid = findViewById(R.id.linearid);
		
		linearsenha = findViewById(R.id.linearsenha);
		
		textview1 = findViewById(R.id.textview1);
		
		edittext_id = findViewById(R.id.edittext_id);
		
		textview2 = findViewById(R.id.textview2);
		
		edittext_psw = findViewById(R.id.edittext_psw);
		
		textview4 = findViewById(R.id.textview4);
		
		title = findViewById(R.id.title);
		
		spinner1 = findViewById(R.id.spinner1);
		
		textview6 = findViewById(R.id.textview6);
		
		mododejogo = findViewById(R.id.mododejogo);
		
		spinner2 = findViewById(R.id.spinner2);
		
		linear6 = findViewById(R.id.linear6);
		
		linear29 = findViewById(R.id.linear29);
		
		textview8 = findViewById(R.id.textview8);
		
		mapa = findViewById(R.id.mapa);
		
		imageview1 = findViewById(R.id.imageview1);
		
		linear18 = findViewById(R.id.linear18);
		
		linear19 = findViewById(R.id.linear19);
		
		linear20 = findViewById(R.id.linear20);
		
		linear21 = findViewById(R.id.linear21);
		
		bermuda = findViewById(R.id.bermuda);
		
		textview16 = findViewById(R.id.textview16);
		
		radiobutton5 = findViewById(R.id.radiobutton5);
		
		bermudaremas = findViewById(R.id.bermudaremas);
		
		textview17 = findViewById(R.id.textview17);
		
		radiobutton6 = findViewById(R.id.radiobutton6);
		
		Purgatorio = findViewById(R.id.Purgatorio);
		
		textview18 = findViewById(R.id.textview18);
		
		radiobutton7 = findViewById(R.id.radiobutton7);
		
		Kalahari = findViewById(R.id.Kalahari);
		
		textview19 = findViewById(R.id.textview19);
		
		radiobutton8 = findViewById(R.id.radiobutton8);
		
		imageview2 = findViewById(R.id.imageview2);
		
		linear31 = findViewById(R.id.linear31);
		
		edittext1 = findViewById(R.id.edittext1);
		
		edittext2 = findViewById(R.id.edittext2);
		
		auth = FirebaseAuth.getInstance();
		// Opens the private preference file named "uid", read later only for its "ytbr" key.
		uid = getSharedPreferences("uid", Activity.MODE_PRIVATE);
		sala_sh = getSharedPreferences("sala_sh", Activity.MODE_PRIVATE);
		net = new RequestNetwork(this);
		
		ytbr = getSharedPreferences("ytbr", Activity.MODE_PRIVATE);
		
		// The live-broadcast fields in linear30 are shown only while the checkbox is ticked; the
		// send handler separately checks isChecked before copying them into the room.
		checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, final boolean _isChecked) {
				if (_isChecked) {
					linear30.setVisibility(View.VISIBLE);
				}
				else {
					linear30.setVisibility(View.GONE);
				}
			}
		});
		
		// Runs the checks in a fixed order and stops at the first that fails, showing its message;
		// only an input that passes every test reaches the connectivity check and the database
		// write. For example "74561230" fails at the "123" test, while "90482617" passes all of
		// them.
		buttonsend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Because of the length filter set in initializeLogic, an accepted ID is 6 to 8
				// characters long. For example "12345" has 5 characters, so it is rejected and the
				// hint colour turns red.
				if (edittext_id.getText().toString().length() < 6) {
					SketchwareUtil.showMessage(getApplicationContext(), "Contagem de n\u00fameros do ID Inv\u00e1lido!");
					edittext_id.setHintTextColor(0xfff44336);
				}
				else {
					// Restores the white hint colour once the length check passes, undoing the red
					// set by an earlier failed attempt.
					edittext_id.setHintTextColor(0xffffffff);
					// The title view keeps this placeholder until spinner1 picks position 1 to 7,
					// so a user who never picks a title is stopped here.
					if (title.getText().toString().equals("Selecione um t\u00edtulo")) {
						SketchwareUtil.showMessage(getApplicationContext(), "Selecione Um T\u00edtulo!");
					}
					else {
						if (edittext_id.getText().toString().equals("")) {
							SketchwareUtil.showMessage(getApplicationContext(), "Insira Um ID!");
						}
						else {
							if (edittext_psw.getText().toString().equals("")) {
								SketchwareUtil.showMessage(getApplicationContext(), "Insira Uma Senha!");
							}
							else {
								// The mode view keeps its placeholder text until spinner2 picks
								// position 1 to 6.
								if (mododejogo.getText().toString().equals("Selecione um modo")) {
									SketchwareUtil.showMessage(getApplicationContext(), "Insira Um Modo!");
								}
								else {
									// The map view changes only through the four radio listeners,
									// which set one of four map names.
									if (mapa.getText().toString().equals("Selecione um mapa")) {
										SketchwareUtil.showMessage(getApplicationContext(), "Insira Um Mapa!");
									}
									else {
										// Exact-match tests reject specific sequential strings,
										// and the substring tests that follow reject IDs
										// containing 123, 456 or 789 anywhere. For example
										// "91234870" is stopped by the "123" test.
										if (edittext_id.getText().toString().equals("123456")) {
											SketchwareUtil.showMessage(getApplicationContext(), "Insira Um ID Valido!");
										}
										else {
											if (edittext_id.getText().toString().equals("12345678")) {
												SketchwareUtil.showMessage(getApplicationContext(), "Insira Um ID Valido!");
											}
											else {
												if (edittext_id.getText().toString().contains("123")) {
													SketchwareUtil.showMessage(getApplicationContext(), "Insira Um ID Valido!");
												}
												else {
													if (edittext_id.getText().toString().contains("456")) {
														SketchwareUtil.showMessage(getApplicationContext(), "Insira Um ID Valido!");
													}
													else {
														if (edittext_id.getText().toString().contains("789")) {
															SketchwareUtil.showMessage(getApplicationContext(), "Insira Um ID Valido!");
														}
														else {
															// Exact IDs made of eight, then nine, copies of one
															// digit 1 to 9 are rejected.
															if (edittext_id.getText().toString().equals("11111111")) {
																SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
															}
															else {
																if (edittext_id.getText().toString().equals("22222222")) {
																	SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																}
																else {
																	if (edittext_id.getText().toString().equals("33333333")) {
																		SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																	}
																	else {
																		if (edittext_id.getText().toString().equals("44444444")) {
																			SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																		}
																		else {
																			if (edittext_id.getText().toString().equals("55555555")) {
																				SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																			}
																			else {
																				if (edittext_id.getText().toString().equals("66666666")) {
																					SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																				}
																				else {
																					if (edittext_id.getText().toString().equals("77777777")) {
																						SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																					}
																					else {
																						if (edittext_id.getText().toString().equals("88888888")) {
																							SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																						}
																						else {
																							if (edittext_id.getText().toString().equals("99999999")) {
																								SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																							}
																							else {
																								if (edittext_id.getText().toString().equals("111111111")) {
																									SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																								}
																								else {
																									if (edittext_id.getText().toString().equals("222222222")) {
																										SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																									}
																									else {
																										if (edittext_id.getText().toString().equals("333333333")) {
																											SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																										}
																										else {
																											if (edittext_id.getText().toString().equals("444444444")) {
																												SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																											}
																											else {
																												if (edittext_id.getText().toString().equals("555555555")) {
																													SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																												}
																												else {
																													if (edittext_id.getText().toString().equals("666666666")) {
																														SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																													}
																													else {
																														if (edittext_id.getText().toString().equals("777777777")) {
																															SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																														}
																														else {
																															if (edittext_id.getText().toString().equals("888888888")) {
																																SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																															}
																															else {
																																if (edittext_id.getText().toString().equals("999999999")) {
																																	SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																}
																																else {
																																	// Substring tests reject any ID holding three
																																	// identical digits from 1 to 9 in a row. For example
																																	// "90222815" contains "222" and is rejected here.
																																	if (edittext_id.getText().toString().contains("111")) {
																																		SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																	}
																																	else {
																																		if (edittext_id.getText().toString().contains("222")) {
																																			SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																		}
																																		else {
																																			if (edittext_id.getText().toString().contains("333")) {
																																				SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																			}
																																			else {
																																				if (edittext_id.getText().toString().contains("444")) {
																																					SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																				}
																																				else {
																																					if (edittext_id.getText().toString().contains("555")) {
																																						SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																					}
																																					else {
																																						if (edittext_id.getText().toString().contains("666")) {
																																							SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																						}
																																						else {
																																							if (edittext_id.getText().toString().contains("777")) {
																																								SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																							}
																																							else {
																																								if (edittext_id.getText().toString().contains("888")) {
																																									SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																								}
																																								else {
																																									if (edittext_id.getText().toString().contains("999")) {
																																										SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																									}
																																									else {
																																										// Runs of four, and then five to eight, identical
																																										// digits from 1 to 9 are tested in the same way,
																																										// each with the same message.
																																										if (edittext_id.getText().toString().contains("1111")) {
																																											SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																										}
																																										else {
																																											if (edittext_id.getText().toString().contains("2222")) {
																																												SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																											}
																																											else {
																																												if (edittext_id.getText().toString().contains("3333")) {
																																													SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																												}
																																												else {
																																													if (edittext_id.getText().toString().contains("4444")) {
																																														SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																													}
																																													else {
																																														if (edittext_id.getText().toString().contains("5555")) {
																																															SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																														}
																																														else {
																																															if (edittext_id.getText().toString().contains("6666")) {
																																																SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																															}
																																															else {
																																																if (edittext_id.getText().toString().contains("7777")) {
																																																	SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																}
																																																else {
																																																	if (edittext_id.getText().toString().contains("8888")) {
																																																		SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																	}
																																																	else {
																																																		if (edittext_id.getText().toString().contains("9999")) {
																																																			SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																		}
																																																		else {
																																																			if (edittext_id.getText().toString().contains("11111")) {
																																																				SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																			}
																																																			else {
																																																				if (edittext_id.getText().toString().contains("22222")) {
																																																					SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																				}
																																																				else {
																																																					if (edittext_id.getText().toString().contains("33333")) {
																																																						SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																					}
																																																					else {
																																																						if (edittext_id.getText().toString().contains("44444")) {
																																																							SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																						}
																																																						else {
																																																							if (edittext_id.getText().toString().contains("55555")) {
																																																								SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																							}
																																																							else {
																																																								if (edittext_id.getText().toString().contains("66666")) {
																																																									SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																								}
																																																								else {
																																																									if (edittext_id.getText().toString().contains("77777")) {
																																																										SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																									}
																																																									else {
																																																										if (edittext_id.getText().toString().contains("88888")) {
																																																											SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																										}
																																																										else {
																																																											if (edittext_id.getText().toString().contains("99999")) {
																																																												SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																											}
																																																											else {
																																																												if (edittext_id.getText().toString().contains("111111")) {
																																																													SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																												}
																																																												else {
																																																													if (edittext_id.getText().toString().contains("222222")) {
																																																														SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																													}
																																																													else {
																																																														if (edittext_id.getText().toString().contains("333333")) {
																																																															SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																														}
																																																														else {
																																																															if (edittext_id.getText().toString().contains("444444")) {
																																																																SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																															}
																																																															else {
																																																																if (edittext_id.getText().toString().contains("555555")) {
																																																																	SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																}
																																																																else {
																																																																	if (edittext_id.getText().toString().contains("666666")) {
																																																																		SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																	}
																																																																	else {
																																																																		if (edittext_id.getText().toString().contains("777777")) {
																																																																			SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																		}
																																																																		else {
																																																																			if (edittext_id.getText().toString().contains("888888")) {
																																																																				SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																			}
																																																																			else {
																																																																				if (edittext_id.getText().toString().contains("999999")) {
																																																																					SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																				}
																																																																				else {
																																																																					if (edittext_id.getText().toString().contains("1111111")) {
																																																																						SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																					}
																																																																					else {
																																																																						if (edittext_id.getText().toString().contains("2222222")) {
																																																																							SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																						}
																																																																						else {
																																																																							if (edittext_id.getText().toString().contains("3333333")) {
																																																																								SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																							}
																																																																							else {
																																																																								if (edittext_id.getText().toString().contains("4444444")) {
																																																																									SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																								}
																																																																								else {
																																																																									if (edittext_id.getText().toString().contains("5555555")) {
																																																																										SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																									}
																																																																									else {
																																																																										if (edittext_id.getText().toString().contains("6666666")) {
																																																																											SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																										}
																																																																										else {
																																																																											if (edittext_id.getText().toString().contains("7777777")) {
																																																																												SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																											}
																																																																											else {
																																																																												if (edittext_id.getText().toString().contains("8888888")) {
																																																																													SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																												}
																																																																												else {
																																																																													if (edittext_id.getText().toString().contains("9999999")) {
																																																																														SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																													}
																																																																													else {
																																																																														if (edittext_id.getText().toString().contains("11111111")) {
																																																																															SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																														}
																																																																														else {
																																																																															if (edittext_id.getText().toString().contains("22222222")) {
																																																																																SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																															}
																																																																															else {
																																																																																if (edittext_id.getText().toString().contains("33333333")) {
																																																																																	SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																																}
																																																																																else {
																																																																																	if (edittext_id.getText().toString().contains("44444444")) {
																																																																																		SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																																	}
																																																																																	else {
																																																																																		if (edittext_id.getText().toString().contains("55555555")) {
																																																																																			SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																																		}
																																																																																		else {
																																																																																			if (edittext_id.getText().toString().contains("66666666")) {
																																																																																				SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																																			}
																																																																																			else {
																																																																																				if (edittext_id.getText().toString().contains("77777777")) {
																																																																																					SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																																				}
																																																																																				else {
																																																																																					if (edittext_id.getText().toString().contains("88888888")) {
																																																																																						SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																																					}
																																																																																					else {
																																																																																						if (edittext_id.getText().toString().contains("99999999")) {
																																																																																							SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
																																																																																						}
																																																																																						else {
																																																																																							// Only now is connectivity checked, so all
																																																																																							// validation messages appear even while offline;
																																																																																							// offline, nothing is written and the screen stays
																																																																																							// open.
																																																																																							if (SketchwareUtil.isConnected(getApplicationContext())) {
																																																																																								map = new HashMap<>();
																																																																																								ca = Calendar.getInstance();
																																																																																								// push() creates a new unique child key on the
																																																																																								// client without contacting the server, so the key
																																																																																								// is available at once for both the child name and
																																																																																								// the stored "id" field.
																																																																																								id = sala.push().getKey();
																																																																																								// Every value is read from the views at this moment;
																																																																																								// imglinks holds the image link written by whichever
																																																																																								// map radio button was last picked.
																																																																																								map.put("idsala", edittext_id.getText().toString());
																																																																																								map.put("senha", edittext_psw.getText().toString());
																																																																																								map.put("title", title.getText().toString());
																																																																																								map.put("mododejogo", mododejogo.getText().toString());
																																																																																								map.put("mapa", mapa.getText().toString());
																																																																																								map.put("img", imglinks.getText().toString());
																																																																																								// 24-hour hours and minutes from the same instant as
																																																																																								// the date below; a press at 9:07 pm stores "21:07".
																																																																																								map.put("hora", new SimpleDateFormat("HH:mm").format(ca.getTime()));
																																																																																								// Builds "dd/MM/yyyy" by joining three separately
																																																																																								// formatted parts of one instant with slashes; day
																																																																																								// and month are zero-padded to two digits.
																																																																																								map.put("data", new SimpleDateFormat("dd").format(ca.getTime()).concat("/".concat(new SimpleDateFormat("MM").format(ca.getTime()).concat("/".concat(new SimpleDateFormat("yyyy").format(ca.getTime()))))));
																																																																																								map.put("id", id);
																																																																																								// Both values come from the launching intent's
																																																																																								// string extras and are null when the caller did not
																																																																																								// supply them.
																																																																																								map.put("verificado", getIntent().getStringExtra("verificado"));
																																																																																								map.put("ytbr", getIntent().getStringExtra("ytbr"));
																																																																																								// The four live fields are added only while the
																																																																																								// checkbox is ticked, so rooms posted without it
																																																																																								// carry no live keys at all.
																																																																																								if (checkbox1.isChecked()) {
																																																																																									map.put("live", "true");
																																																																																									map.put("titlel", edittext1.getText().toString());
																																																																																									map.put("linkl", edittext2.getText().toString());
																																																																																									// Derives the thumbnail address by swapping the
																																																																																									// short-link prefix for the thumbnail host prefix
																																																																																									// and appending the medium-quality file name, the
																																																																																									// same rewrite the preview watcher uses; a link
																																																																																									// without that prefix only gets the suffix appended.
																																																																																									map.put("thumbl", edittext2.getText().toString().replace("https://youtu.be/", "https://img.youtube.com/vi/").concat("/mqdefault.jpg"));
																																																																																								}
																																																																																								// Name and uid come from intent extras, not from
																																																																																								// FirebaseAuth, so the caller decides what is
																																																																																								// published under the room.
																																																																																								map.put("name", getIntent().getStringExtra("name"));
																																																																																								map.put("uid", getIntent().getStringExtra("uid"));
																																																																																								// Each edit is committed on its own with commit(),
																																																																																								// which writes to disk synchronously before the next
																																																																																								// line runs; six small writes happen per send.
																																																																																								sala_sh.edit().putString("salatf", "true").commit();
																																																																																								sala_sh.edit().putString("title", title.getText().toString()).commit();
																																																																																								sala_sh.edit().putString("mododejogo", mododejogo.getText().toString()).commit();
																																																																																								sala_sh.edit().putString("hora", new SimpleDateFormat("HH:mm").format(ca.getTime())).commit();
																																																																																								sala_sh.edit().putString("img", imglinks.getText().toString()).commit();
																																																																																								sala_sh.edit().putString("id", id).commit();
																																																																																								// Merges the map's keys into the child named by the
																																																																																								// push key; the returned task is not observed, so
																																																																																								// the success notification and message follow as
																																																																																								// soon as the write is queued.
																																																																																								sala.child(id).updateChildren(map);
																																																																																								map.clear();
																																																																																								// Posted through _showNotification, which reuses
																																																																																								// notification id 1, so sending another room
																																																																																								// replaces this notification instead of adding a
																																																																																								// second one.
																																																																																								_showNotification("Sala Enviada Com Sucesso !", "Sala dispon\u00edvel para visualiza\u00e7\u00e3o na tela Inicial!");
																																																																																								SketchwareUtil.showMessage(getApplicationContext(), "Sala Enviada Com Sucesso !");
																																																																																								// The ad is shown only if the placement is already
																																																																																								// loaded; finish runs either way and closes this
																																																																																								// screen.
																																																																																								DisplayInterstitialAd();
																																																																																								finish();
																																																																																							}
																																																																																							else {
																																																																																								SketchwareUtil.showMessage(getApplicationContext(), "Sem Conex\u00e3o Com A Internet!");
																																																																																							}
																																																																																						}
																																																																																					}
																																																																																				}
																																																																																			}
																																																																																		}
																																																																																	}
																																																																																}
																																																																															}
																																																																														}
																																																																													}
																																																																												}
																																																																											}
																																																																										}
																																																																									}
																																																																								}
																																																																							}
																																																																						}
																																																																					}
																																																																				}
																																																																			}
																																																																		}
																																																																	}
																																																																}
																																																															}
																																																														}
																																																													}
																																																												}
																																																											}
																																																										}
																																																									}
																																																								}
																																																							}
																																																						}
																																																					}
																																																				}
																																																			}
																																																		}
																																																	}
																																																}
																																															}
																																														}
																																													}
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		});
		
		// Position 0 is the blank first entry and only greys the title; positions 1 to 7 play the
		// bounce animation and copy the matching spin entry into the title in blue. Picking "Go Em
		// 5 Min!" at position 6, for example, sets that text. Returning to position 0 leaves the
		// last chosen text in place.
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, final int _position, long _param4) {
				if (_position == 0) {
					title.setTextColor(0xff616161);
				}
				else {
					if (_position == 1) {
						_clickAnimation(spinner1);
						title.setText("XTreino");
						title.setTextColor(0xff4a90e2);
					}
					else {
						if (_position == 2) {
							_clickAnimation(spinner1);
							title.setText("Salinha, Brota!");
							title.setTextColor(0xff4a90e2);
						}
						else {
							if (_position == 3) {
								_clickAnimation(spinner1);
								title.setText("Se Trolar = Ban");
								title.setTextColor(0xff4a90e2);
							}
							else {
								if (_position == 4) {
									_clickAnimation(spinner1);
									title.setText("S\u00f3 Falta Voc\u00ea!");
									title.setTextColor(0xff4a90e2);
								}
								else {
									if (_position == 5) {
										_clickAnimation(spinner1);
										title.setText("Vem Bater De Frente?");
										title.setTextColor(0xff4a90e2);
									}
									else {
										if (_position == 6) {
											_clickAnimation(spinner1);
											title.setText("Go Em 5 Min!");
											title.setTextColor(0xff4a90e2);
										}
										else {
											if (_position == 7) {
												_clickAnimation(spinner1);
												title.setText("Estou Em Live!");
												title.setTextColor(0xff4a90e2);
											}
										}
									}
								}
							}
						}
					}
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		// Positions 1 to 6 set the matching spinn entry on the mode view; positions 3 and 4 show
		// linear20, and the other four hide it. Position 0 greys the text and leaves linear20 as
		// it was.
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> _param1, View _param2, final int _position, long _param4) {
				if (_position == 0) {
					mododejogo.setTextColor(0xff616161);
				}
				else {
					if (_position == 1) {
						mododejogo.setText("Contra Squad");
						mododejogo.setTextColor(0xff4a90e2);
						linear20.setVisibility(View.GONE);
					}
					else {
						if (_position == 2) {
							mododejogo.setText("X1 - 1vs1");
							mododejogo.setTextColor(0xff4a90e2);
							linear20.setVisibility(View.GONE);
						}
						else {
							if (_position == 3) {
								mododejogo.setText("X1 Dos Crias");
								mododejogo.setTextColor(0xff4a90e2);
								linear20.setVisibility(View.VISIBLE);
							}
							else {
								if (_position == 4) {
									mododejogo.setText("XTreino - Mapa Aberto");
									mododejogo.setTextColor(0xff4a90e2);
									linear20.setVisibility(View.VISIBLE);
								}
								else {
									if (_position == 5) {
										mododejogo.setText("4X4 - Treino");
										mododejogo.setTextColor(0xff4a90e2);
										linear20.setVisibility(View.GONE);
									}
									else {
										if (_position == 6) {
											mododejogo.setText("4X4 - Apostado");
											mododejogo.setTextColor(0xff4a90e2);
											linear20.setVisibility(View.GONE);
										}
									}
								}
							}
						}
					}
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> _param1) {
				
			}
		});
		
		// Toggles the map list. Opening shows linear29 and rotates the arrow from 180 to 0 degrees
		// over 400 ms; closing hides it and rotates from 0 to 180. The layout transition animates
		// the size change of linearmapa.
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (fecharmapa) {
					linear29.setVisibility(View.GONE);
					_TransitionManager(linearmapa, 400);
					anim.setTarget(imageview1);
					anim.setPropertyName("rotation");
					anim.setFloatValues(0, 180);
					anim.setDuration(400);
					anim.start();
					fecharmapa = false;
				}
				else {
					linear29.setVisibility(View.VISIBLE);
					_TransitionManager(linearmapa, 400);
					anim.setTarget(imageview1);
					anim.setPropertyName("rotation");
					anim.setFloatValues(180, 0);
					anim.setDuration(400);
					anim.start();
					fecharmapa = true;
				}
			}
		});
		
		// The handler ignores the checked flag, so any state change runs it. Picking the button
		// fills imglinks and the map name, collapses the list and unchecks the button so it can be
		// picked again later. That uncheck fires this handler once more with the same assignments,
		// and the inner setChecked(false) then makes no change, so no further call follows.
		radiobutton5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, final boolean _param2) {
				imglinks.setText("https://i.ibb.co/xF6m1ky/IMG-20210726-210631.jpg");
				mapa.setText("Bermuda");
				linear29.setVisibility(View.GONE);
				_TransitionManager(linearmapa, 400);
				// Unchecking here keeps the button free for a later pick, because a checked radio
				// button does not report being tapped again.
				radiobutton5.setChecked(false);
				mapa.setTextColor(0xff4a90e2);
			}
		});
		
		// Same pattern as radiobutton5, with its own map name and image link.
		radiobutton6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, final boolean _param2) {
				imglinks.setText("https://i.ibb.co/LknCybk/bermudaremasterizado.jpg");
				mapa.setText("Bermuda Remasterizado");
				linear29.setVisibility(View.GONE);
				_TransitionManager(linearmapa, 400);
				radiobutton6.setChecked(false);
				mapa.setTextColor(0xff4a90e2);
			}
		});
		
		// Same pattern as radiobutton5, with its own map name and image link.
		radiobutton7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, final boolean _param2) {
				imglinks.setText("https://i.ibb.co/frxq3Dn/purgatorio-1.jpg");
				mapa.setText("Purgatorio");
				linear29.setVisibility(View.GONE);
				_TransitionManager(linearmapa, 400);
				radiobutton7.setChecked(false);
				mapa.setTextColor(0xff4a90e2);
			}
		});
		
		// Same pattern as radiobutton5, with its own map name and image link.
		radiobutton8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _param1, final boolean _param2) {
				imglinks.setText("https://i.ibb.co/VQ6Dn9M/kalahari.jpg");
				mapa.setText("Kalahari");
				linear29.setVisibility(View.GONE);
				_TransitionManager(linearmapa, 400);
				radiobutton8.setChecked(false);
				mapa.setTextColor(0xff4a90e2);
			}
		});
		
		// Only onTextChanged does work; it reloads the preview on every keystroke, so partly typed
		// links produce loads that fail until the full link is present. Glide is bound to the
		// application context, so loads are not tied to this activity's lifecycle.
		edittext2.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// Preview the thumbnail of the typed YouTube short link
				Glide.with(getApplicationContext()).load(Uri.parse(edittext2.getText().toString().replace("https://youtu.be/", "https://img.youtube.com/vi/").concat("/mqdefault.jpg"))).into(imageview2);
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Every callback body is empty; the listener stays attached to the room list until
		// onDestroy removes it.
		_sala_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				
			}
		};
		sala.addChildEventListener(_sala_child_listener);
		
		// Both callbacks of the network helper listener are empty.
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// These auth completion listeners are created with empty bodies and hold no state.
		auth_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				
			}
		};
		
		auth_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				
			}
		};
		
		auth_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				
			}
		};
		
		auth_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				
			}
		};
		
		auth_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				
			}
		};
		
		auth_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				
			}
		};
		
		auth_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				
			}
		};
		
		_auth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				
			}
		};
		
		_auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				
			}
		};
		
		_auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				
			}
		};
	}
	
	/**
	 * Styles the panels, installs the spinner adapters, sets the initial visibility of the
	 * collapsible sections and starts the ad SDK; it needs every view bound by initialize.
	 */
	private void initializeLogic() {
		// Radius and stroke are passed as raw pixels, not dp: 20 gives 20-pixel corners and 3 a
		// 3-pixel border, here the same colour as the fill so the border blends in.
		_GradientDrawable(vscroll1, 20, 3, 0, "#212121", "#212121", false, false, 0);
		_GradientDrawable(linear5, 20, 3, 0, "#212121", "#212121", false, false, 0);
		// The input boxes get small 5-pixel corners and a lighter border around the dark fill.
		_GradientDrawable(linearsenha, 5, 3, 0, "#212121", "#303030", false, false, 0);
		_GradientDrawable(linearid, 5, 3, 0, "#212121", "#303030", false, false, 0);
		_GradientDrawable(lineartitle, 5, 3, 0, "#212121", "#303030", false, false, 0);
		_GradientDrawable(linearmodo, 5, 3, 0, "#212121", "#303030", false, false, 0);
		_GradientDrawable(linearmapa, 5, 3, 0, "#212121", "#303030", false, false, 0);
		// A stroke width of 0 draws no border, so only the blue fill with 10-pixel corners shows.
		_GradientDrawable(buttonsend, 10, 0, 0, "#4a90e2", "#303030", false, false, 0);
		// Requires a signed-in user with a display name; if either the current user or the name is
		// null, this line throws a NullPointerException and the screen does not open.
		textview11.setText("Ol\u00e1 ".concat(FirebaseAuth.getInstance().getCurrentUser().getDisplayName().concat(", Insira as informa\u00e7\u00f5es da sua sala abaixo !")));
		// Uses the same extra and the same default of true as setContentView, so the transparent
		// window and the rounded white card are applied whenever the caller does not pass false.
		if (getIntent().getBooleanExtra("dialogTheme",true)) {
				getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
				GradientDrawable gw = new GradientDrawable();
				gw.setColor(0xffFFFFFF);
				gw.setCornerRadius((int)(getApplicationContext().getResources().getDisplayMetrics().density) * 20);
				gw.setCornerRadius(20);
				((ViewGroup) getWindow().getDecorView()).getChildAt(0).setBackground(gw);
		}
		// Caps the ID at 8 characters; together with the send handler's minimum of 6, the accepted
		// lengths are 6, 7 and 8.
		edittext_id.setFilters(new InputFilter[] { (new InputFilter.LengthFilter (8)) } );
		// Limits the password to 5 characters; the send handler only requires it to be non-empty.
		edittext_psw.setFilters(new InputFilter[] { (new InputFilter.LengthFilter (5)) } );
		// The empty string at index 0 lets the spinner start on a blank entry, which its listener
		// treats as no choice.
		spin.add("");
		spin.add("XTreino");
		spin.add("Salinha, Brota!");
		spin.add("Se Trolar = Ban");
		spin.add("S\u00f3 Falta Voc\u00ea!");
		spin.add("Vem Bater De Frente?");
		spin.add("Go Em 5 Min!");
		spin.add("Estou Em Live!");
		// Both spinners use white text on a dark drop-down through the shared adapter helper.
		_spinner_hevoteam(spinner1, spin, "#FFFFFF", "#212121");
		// The map list starts collapsed, matching fecharmapa's initial false, so the first arrow
		// click opens it.
		linear29.setVisibility(View.GONE);
		// imglinks is never shown; it only carries the chosen map's image link to the send
		// handler.
		imglinks.setVisibility(View.GONE);
		spinn.add("");
		spinn.add("Contra Squad");
		spinn.add("X1 - 1vs1");
		spinn.add("X1 Dos Crias");
		spinn.add("XTreino - Mapa Aberto");
		spinn.add("4X4 - Treino");
		spinn.add("4X4 - Apostado");
		_spinner_hevoteam(spinner2, spinn, "#FFFFFF", "#212121");
		// The live section starts hidden; the checkbox is offered only when the "uid" preferences
		// hold "ytbr" equal to "true", and a missing key reads as "" and keeps it hidden.
		linear30.setVisibility(View.GONE);
		checkbox1.setVisibility(View.GONE);
		if (uid.getString("ytbr", "").equals("true")) {
			checkbox1.setVisibility(View.VISIBLE);
		}
		testMode = false;
		unityGameID = "YOUR_UNITY_GAME_ID";
		placementId = "Interstitial_Android";
		// The listener is added before initialize is called, so error callbacks raised during
		// initialisation also reach it; onDestroy removes it again.
		unityAdsListener = new SendsalaActivity.UnityAdsListener();
		UnityAds.addListener(unityAdsListener);
		UnityAds.initialize(this, unityGameID, testMode);
	}
	
	/**
	 * Detaches the two listeners added during setup, the child listener on "sala" and the ad
	 * listener, so neither keeps calling into a destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		sala.removeEventListener(_sala_child_listener);
		UnityAds.removeListener(unityAdsListener);
	}
	
	/**
	 * Does nothing when the placement has not finished loading; the caller finishes the activity
	 * straight after, so no retry follows.
	 */
	public void DisplayInterstitialAd() {
		if (UnityAds.isReady(placementId)) {
			UnityAds.show(SendsalaActivity.this, placementId);
		}
	}
	 
	
	/**
	 * Only forwards to the superclass; this screen starts no activity for a result.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Sets a rounded, outlined background on any view. Radius, stroke and elevation are truncated
	 * to whole pixels, and the colour strings go through Color.parseColor, which throws
	 * IllegalArgumentException on a malformed value. With _ripple the shape becomes the content of
	 * a grey ripple and the view is made clickable; otherwise the shape is set directly. With
	 * _scaleOnTouch, touching shrinks the view. Every call in initializeLogic passes false for
	 * both flags.
	 */
	public void _GradientDrawable (final View _view, final double _round, final double _strok, final double _elvt, final String _color, String _strokeColor, final boolean _ripple, final boolean _scaleOnTouch, final double _scaleDuration) {
		if (_ripple) {
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
			gd.setColor(Color.parseColor(_color));
			gd.setCornerRadius((int)_round);
			gd.setStroke((int)_strok,
			Color.parseColor(_strokeColor));
			// setElevation exists only from API 21, hence the version check; older devices keep
			// the flat background.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				_view.setElevation((int)_elvt);
			}
			// A state list with one empty state set matches every state, so the ripple is always
			// grey.
			android.content.res.ColorStateList cs = new android.content.res.ColorStateList(
			new int[][]{new int[]{}},
			new int[]{Color.parseColor("#9e9e9e")});
			// A null mask makes the ripple use the shape's own bounds.
			android.graphics.drawable.RippleDrawable rd = new android.graphics.drawable.RippleDrawable(cs, gd, null);
			_view.setClickable(true);
			_view.setBackground(rd);
		}
		else {
			android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
			gd.setColor(Color.parseColor(_color));
			gd.setCornerRadius((int)_round);
			gd.setStroke((int)_strok,
			Color.parseColor(_strokeColor));
			_view.setBackground(gd);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				_view.setElevation((int)_elvt);
			}
		}
		// Touching down animates scaleX and scaleY to 0.9 and lifting animates them back to 1,
		// each over _scaleDuration milliseconds. The field anim is reassigned for each axis, so
		// the two animators run side by side.
		if (_scaleOnTouch) {
			_view.setOnTouchListener(new View.OnTouchListener() {
				android.animation.ObjectAnimator anim;
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
						anim = new android.animation.ObjectAnimator();
						anim.setTarget(_view);
						anim.setPropertyName("scaleX");
						anim.setFloatValues(0.9f);
						anim.setDuration((int)(_scaleDuration));
						anim.start();
						anim = new android.animation.ObjectAnimator();
						anim.setTarget(_view);
						anim.setPropertyName("scaleY");
						anim.setFloatValues(0.9f);
						anim.setDuration((int)(_scaleDuration));
						anim.start();
						break;
						case MotionEvent.ACTION_UP:
						anim = new android.animation.ObjectAnimator();
						anim.setTarget(_view);
						anim.setPropertyName("scaleX");
						anim.setFloatValues(1f);
						anim.setDuration((int)(_scaleDuration));
						anim.start();
						anim = new android.animation.ObjectAnimator();
						anim.setTarget(_view);
						anim.setPropertyName("scaleY");
						anim.setFloatValues(1f);
						anim.setDuration((int)(_scaleDuration));
						anim.start();
						break;
						// Cancel falls through to default and does nothing.
						case MotionEvent.ACTION_CANCEL:
						
						default:
						break;
					}
					// Returning false leaves the touch unconsumed, so click handling and the
					// ripple still receive the event after the scale animation starts.
					return false;
				}
			});
		}
	}
	
	
	/**
	 * Replaces the view's layout params with LinearLayout params, so the view should sit in a
	 * LinearLayout parent. The four tests cover every combination of MATCH_PARENT (-1) and other
	 * sizes, and exactly one branch runs. For example width -1 and height 200 takes the first
	 * branch, giving full width and a height of 200 pixels. Other values, WRAP_CONTENT (-2)
	 * included, are cast to int and passed through unchanged.
	 */
	public void _sy_setWidthAndHeight (final View _target, final double _width, final double _height) {
		if (_width == LinearLayout.LayoutParams.MATCH_PARENT && _height != LinearLayout.LayoutParams.MATCH_PARENT) {
			_target.setLayoutParams(new LinearLayout.LayoutParams((android.widget.LinearLayout.LayoutParams.MATCH_PARENT), (int)_height));
		}
		if (_height == LinearLayout.LayoutParams.MATCH_PARENT && _width != LinearLayout.LayoutParams.MATCH_PARENT) {
			_target.setLayoutParams(new LinearLayout.LayoutParams((int)_width, (android.widget.LinearLayout.LayoutParams.MATCH_PARENT)));
		}
		if (_width != LinearLayout.LayoutParams.MATCH_PARENT && _height != LinearLayout.LayoutParams.MATCH_PARENT) {
			_target.setLayoutParams(new LinearLayout.LayoutParams((int)_width, (int)_height));
		}
		if (_width == LinearLayout.LayoutParams.MATCH_PARENT && _height == LinearLayout.LayoutParams.MATCH_PARENT) {
			_target.setLayoutParams(new LinearLayout.LayoutParams((android.widget.LinearLayout.LayoutParams.MATCH_PARENT), (android.widget.LinearLayout.LayoutParams.MATCH_PARENT)));
		}
	}
	
	
	public void _dialogTheme() {
	}
	/**
	 * Runs from onCreate before the layout inflates. That order is required because window
	 * features such as no-title must be requested, and the theme set, before content exists. The
	 * "dialogTheme" extra defaults to true, so a caller has to pass false explicitly to get a
	 * normal full-screen activity.
	 */
	@Override
	public void setContentView(int layoutResID) {
		if (getIntent().getBooleanExtra("dialogTheme",true)) {
			supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			setTheme(R.style.Theme_AppCompat_Light_Dialog);
			// With the dialog theme, a touch outside the window finishes the activity, discarding
			// whatever was typed.
			setFinishOnTouchOutside(true);
			// Hidden Activity API makes the window translucent so it shows as a dialog
			try {
				// The method is private to Activity, so it is looked up with getDeclaredMethod and
				// made accessible before invoke can call it; the returned options object is passed
				// on unchanged.
				java.lang.reflect.Method getActivityOptions = android.app.Activity.class.getDeclaredMethod("getActivityOptions");
				getActivityOptions.setAccessible(true);
				Object options = getActivityOptions.invoke(this);
				Class<?>[] classes = android.app.Activity.class.getDeclaredClasses();
				Class<?> translucentConversionListenerClazz = null;
				// Scans the nested classes of Activity and keeps the last one whose simple name
				// contains the listener name; if none matches, the variable stays null.
				for (Class<?> clazz : classes) {
					if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
						translucentConversionListenerClazz = clazz;
					}
				}
				java.lang.reflect.Method convertToTranslucent = android.app.Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, android.app.ActivityOptions.class);
				convertToTranslucent.setAccessible(true);
				// The listener argument is null, so no callback is registered for when the
				// conversion completes.
				convertToTranslucent.invoke(this, null, options);
			} catch (Throwable t) {
			}
		}
		// Runs whether or not the dialog branch ran, and after any reflective failure, which the
		// empty catch above absorbs, so the layout always loads.
		super.setContentView(layoutResID);
	}
	
	
	/**
	 * Uses the framework's one-line list item for both the closed spinner and its drop-down rows.
	 * Each row's text is recoloured with _color every time the adapter builds or recycles a row,
	 * and drop-down rows also get the _colorbg background. The list is used as given, so adding
	 * entries later changes what the spinner shows.
	 */
	public void _spinner_hevoteam(final Spinner _spinner, final ArrayList<String> _items,final String _color, final String _colorbg) {
		ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, _items){
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view =super.getView(position, convertView, parent);
				TextView tv = view.findViewById(android.R.id.text1);
				tv.setTextColor(Color.parseColor(_color));
				return view;
			}
			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				// The drop-down view is cast to TextView because this one-line layout consists of
				// a single text view; the closed view instead looks the text view up by id.
				TextView view =(TextView) super.getDropDownView(position, convertView, parent);
				view.setTextColor(Color.parseColor(_color));
				view.setBackgroundColor(Color.parseColor(_colorbg));
				return view;
			}
		};
		_spinner.setAdapter(dataAdapter);
	}
	
	
	/**
	 * Plays a short bounce: the view grows from 90% to full size over 300 ms around a pivot at
	 * half its width and 70% of its height. fillAfter keeps the final full-size state once the
	 * animation ends.
	 */
	public void _clickAnimation(final View _view) {
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.90f, 1f, 0.90f, 1f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.7f);
		scaleAnimation.setDuration(300);
		scaleAnimation.setFillAfter(true);
		_view.startAnimation(scaleAnimation);
	}
	
	
	/**
	 * Asks the transition framework to animate the next layout change inside _layout with a
	 * decelerating auto transition of the given length in milliseconds, cast to a whole number.
	 * The view is cast to LinearLayout, so passing another kind of view throws ClassCastException.
	 */
	public void _TransitionManager(final View _layout, final double _duration) {
		android.transition.AutoTransition autoTransition = new android.transition.AutoTransition();
		autoTransition.setDuration((long)_duration);
		autoTransition.setInterpolator(new android.view.animation.DecelerateInterpolator());
		android.transition.TransitionManager.beginDelayedTransition((LinearLayout) _layout, autoTransition);
	}
	
	
	/**
	 * Shows the error both as the field's inline error and as a message.
	 */
	public void _idvalido() {
		edittext_id.setError("Insira um ID V\u00e1lido!");
		SketchwareUtil.showMessage(getApplicationContext(), "Insira um ID V\u00e1lido!");
	}
	
	
	/**
	 * Builds a notification with the given title and text, the app icon, and the default sound and
	 * vibration. Tapping it opens HomeActivity and dismisses it.
	 */
	public void _showNotification(final String _Titulo, final String _Text) {
		android.app.Notification.Builder builder = new android.app.Notification.Builder(SendsalaActivity.this);
		builder.setSmallIcon(R.drawable.icon);
		builder.setContentTitle(_Titulo);
		builder.setContentText(_Text);
		builder.setDefaults(android.app.Notification.DEFAULT_SOUND | android.app.Notification.DEFAULT_VIBRATE);
		android.app.NotificationManager manager = (android.app.NotificationManager) SendsalaActivity.this.getSystemService(Context.NOTIFICATION_SERVICE);
		android.content.Intent intent = new android.content.Intent(SendsalaActivity.this.getApplicationContext(), HomeActivity.class);
		// Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same
		// code and target before a new one is created.
		android.app.PendingIntent pendingIntent = android.app.PendingIntent.getActivity(getApplicationContext(), 0, intent, android.app.PendingIntent.FLAG_CANCEL_CURRENT);
		builder.setContentIntent(pendingIntent).setAutoCancel(true);
		// The fixed id 1 makes each call replace the notification shown by the previous call
		// instead of stacking them.
		manager.notify(1, builder.build());
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	/**
	 * Receives ad SDK callbacks once registered in initializeLogic; only the error callback does
	 * anything.
	 */
	private class UnityAdsListener implements IUnityAdsListener {
		
		
		@Override
		public void onUnityAdsReady(String _placementId) {
			
		}
		
		
		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError _error, String _message) {
			// Stores the latest error text in the outer msg field before showing it, so the most
			// recent ad error stays readable after the message disappears.
			msg = _message;
			SketchwareUtil.showMessage(getApplicationContext(), msg);
		}
		
		
		@Override
		public void onUnityAdsStart(String _placementId) {
			
		}
		
		
		@Override
		public void onUnityAdsFinish(String _placementId, UnityAds.FinishState _finishState) {
			
		}
	}
	
}
