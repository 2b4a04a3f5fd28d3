/*
 * Shows one page of a T4 screen switch's button cards, lets the user drag, rename, re-picture,
 * bind or delete them, and sends every change to the server. A view model scoped to the activity
 * loads the card list; config filters it into screen_bg1 by page and redraws the drag view. Each
 * server reply that changes buttons (codes 601) makes the fragment reload the list, so the screen
 * follows the server rather than local edits. Paixu snaps cards to the nearest grid slots with
 * animations, and one position upload follows. MQTT events with a refresh flag for this device
 * also reload the list.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T4;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.Base.attribute.T4sAttribute;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.ui.details.MqttWifiChildDetails;
import cn.telnelix.ui.lamp.AddMqttChildActivity;
import cn.telnelix.viewModel.T4sCardViewModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MapKeyValuesModel;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.databinding.LayoutFragmentT4ScreenBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.ByteLimitWatcher;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.ChoseT4sScreenSwitchPic;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.Effectstype;
import com.fenrotor.chuguansmart.util.dialog.NiftyDialogBuilder;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import et.song.wizards.wifis.screen_switch.viewcard.AddViewScreenSwicthUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

@BindEventBus
public class FragmentT4Screen extends MqttBaseFragment1
{

	/**
	 * Reset by Paixu and set by the first animation that ends, so a rearrangement sends positions
	 * once, not once per card.
	 */
	private boolean IsSend = false;

	/**
	 * Page index taken from the arguments: 1 keeps cards with add_num below 7, 2 keeps cards above
	 * 6, and other code treats any value but 1 as the second page.
	 */
	private int view_pagerPos = 0;

	private LayoutFragmentT4ScreenBinding binding;

	private T4sCardViewModel t4sCardViewModel;

	private String deleteWay;

	/**
	 * Cards for this page only, in list order; addViewCard, Paixu and senPostion all read it, and
	 * the list observer clears and refills it.
	 */
	private ArrayList<T4SwitchViewModel> screen_bg1;

	private MHardware mHardware;

	
	
	
	@Override
	protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
		binding = LayoutFragmentT4ScreenBinding.inflate(inflater);
		return binding;
	}
	
	
	
	
	@Override
	protected void     config(){
		
		screen_bg1 = new ArrayList<>();

		// Keyed on the activity, so every page fragment of the same device shares one list and one
		// reload reaches all pages.
		t4sCardViewModel = new ViewModelProvider(requireActivity()).get(T4sCardViewModel.class);

		t4sCardViewModel.t4sCardList.observe(getViewLifecycleOwner(), list ->{
			
			screen_bg1.clear();
			
			
			// Filtering runs on each new list; a card with add_num 6 lands on page 1, one with 7
			// on page 2.
			for (T4SwitchViewModel vm:list) {
				
				if (view_pagerPos == 1 && vm.getAdd_num()<7){
					screen_bg1.add(vm);
				}
				if (view_pagerPos == 2 && vm.getAdd_num()>6){
					screen_bg1.add(vm);
				}
					
			}
			
			addViewCard();


		});

	}

	
	
	

	/**
	 * The system re-creates a page through this one after a rotation; handleBundle then takes its
	 * device and page from the arguments.
	 */
	public FragmentT4Screen() {
	}

	/**
	 * Fills both the fields and the arguments so handleBundle can restore the same device and page
	 * after re-creation.
	 */
	public FragmentT4Screen(MHardware hardware,int view_pager) {
		this.mHardware = hardware;
		this.view_pagerPos = view_pager;
		Bundle args = new Bundle();
		args.putSerializable("data", hardware);
		args.putInt("view_pager", view_pager);
		setArguments(args);
	}

	
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Reloads the cards and the page background on every resume, so edits made on other
		// screens show up on return.
		t4sCardViewModel.getT4SButtonMsg(mHardware.getHardwareId());

		getBgId();
	}



	@Override
	protected void setListener(){

		binding.cusdragview.setOnItemClickListener((view, o, i) ->{
			T4SwitchViewModel viewModel = (T4SwitchViewModel) o;

			showLoading();

			// The drag view reports pixels at its scale; stored positions are unscaled, so at
			// scale 1.5 a pos_x of 300 becomes 200 before upload.
			viewModel.setPos_x((int)(viewModel.getPos_x()/binding.cusdragview.getScale()));
			viewModel.setPos_y((int)(viewModel.getPos_y()/binding.cusdragview.getScale()));

			// Types below 5 are handled as channels tied to a child device and are bound one at a
			// time; other cards are saved by uploading the whole page.
			if (viewModel.getAdd_type() < 5) {
				BindFullScreenButtonMsg(String.valueOf(viewModel.getAdd_num()), viewModel);
			} else {
				senPostion();
			}

		});

		binding.cusdragview.setDeleteItemClickListener((view, o, way) -> {

			T4SwitchViewModel viewModel = (T4SwitchViewModel) o;

			switch (way){

				case 0://删除选项
					// Kept until the DelDeviceById reply, which uses it to remove the local child
					// record.
					deleteWay = String.valueOf(viewModel.getAdd_type());
					if (viewModel.getAdd_type() < 5) {
						DialogUtils.dialogNormal(mContext, "", getString(R.string.screenswitch53), new DialogUtils.ICallBack()
						{
							@Override
							public void ok()
							{
								DeleFullScreenButtonMsg(String.valueOf(viewModel.getAdd_num()));
								// Removes both the button and the child device on the server;
								// cards of type 5 and up only lose the button.
								Deleta(viewModel.getAdd_type());
							}

							@Override
							public void no() {}
						});

					} else {
						DialogUtils.dialogNormal(mContext, "", getString(R.string.user_argument2), new DialogUtils.ICallBack()
						{
							@Override
							public void ok()
							{
								DeleFullScreenButtonMsg(String.valueOf(viewModel.getAdd_num()));
							}

							@Override
							public void no() {}
						});
					}

					break;
				case 1://图片
					aadHard(viewModel);
					break;
				case 2://绑定/重命名

					// Binding and renaming work only while edit mode is on (see setChange).
					if (!change){
						return;
					}

					if (viewModel.getAdd_type() < 5) {
						addBtChild(String.valueOf(viewModel.getAdd_type()));
					} else {
						dialogOfValueBlack(mContext, getString(R.string.text_detail1), viewModel.getName(), (v, ps, text) ->{
							// An empty name is ignored, so the old name stays.
							if (text.isEmpty()) return;
							viewModel.setName(text);
							senPostion();
						});

					}
					break;
			}
		});
	}


	/**
	 * The way string finds the child device under this master; with none stored, it opens the add
	 * screen flagged as T4s, else the child's details.
	 */
	public void addBtChild(String way) {
		MHardware hardware = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, way);
		if (hardware == null) {
			Intent intent = new Intent(mContext, AddMqttChildActivity.class);
			intent.putExtra("data", mHardware);
			intent.putExtra("way", way);
			intent.putExtra("isT4s", true);
			ActivityControlUtils.startActivity(intent);
		} else {
			ActivityControlUtils.startActivity(new Intent(mContext, MqttWifiChildDetails.class)
					.putExtra(
							"data", hardware));
		}
	}


	/**
	 * Rebuilds from scratch so removed cards vanish; views are added in screen_bg1 order, which
	 * Paixu later reads back by child index.
	 */
	public void addViewCard() {

		if (binding.cusdragview != null) {
			binding.cusdragview.removeAllViews();
			for (T4SwitchViewModel bean : screen_bg1) {

				binding.cusdragview.AddView(bean);
			}
		}

	}




	private boolean change;
	
	/**
	 * Needs the binding, so call it only after the view is created; also passes the mode on to the
	 * drag view.
	 */
	public void setChange(boolean change)
	{
		this.change = change;
		binding.cusdragview.setchange(change);
	}


	private ChoseT4sScreenSwitchPic choseScreenSwitchPic;

	/**
	 * The picture dialog is built once and its list loaded once; the click listener is set again
	 * each time, so it always edits the card passed last.
	 */
	public void aadHard(T4SwitchViewModel viewModels) {
		if (choseScreenSwitchPic == null) {
			choseScreenSwitchPic = new ChoseT4sScreenSwitchPic(mContext);
			choseScreenSwitchPic.GetT4sLogoSrcData();
		}
		choseScreenSwitchPic.setOnitemchildClicke((v, o, i) ->{
			showLoading();
			viewModels.setPic_id(i);
			if (viewModels.getAdd_type() < 5) {
				BindFullScreenButtonMsg(String.valueOf(viewModels.getAdd_num()), viewModels);
			} else {
				senPostion();
			}
		});
		choseScreenSwitchPic.showDialog();
	}


	/**
	 * Free grid slots for a rearrangement; each card that takes one removes it.
	 */
	private List<T4SwitchViewModel> paraModels;

	/**
	 * Shows a text input with confirm and cancel; only confirm passes the text on, and a
	 * BadTokenException on show is swallowed so a closed window does not crash.
	 */
	public void dialogOfValueBlack(Context context,String s_title, String s_hint, HintDialogListener hintDialogListener)
	{
		{
			NiftyDialogBuilder dialogBuilder;
			try
			{
				dialogBuilder = NiftyDialogBuilder.getInstance(context);
				View customView = View.inflate(context, R.layout.custom_numberview, null);
				EditText ev_masege = customView.findViewById(R.id.ev_masege);

				ev_masege.setText(s_hint);

				// Caps the input by byte count (27) rather than characters.
				ev_masege.addTextChangedListener(new ByteLimitWatcher(ev_masege, 27));

				dialogBuilder.withTitle(!AtyUtils.isStringNotEmpty(s_title) ? context.getResources().getString(R.string.dialog_title_normal) : s_title).withTitleColor("#FFFFFFFF")
						.withDividerColor("#807e7e7e").withbottomDividerColor("#807E7E7E").withMessage(null).withMessageColor("#FFFFFFFF")
						.withDialogColor("#303030").withButtonColor("#3F73FE").isCancelableOnTouchOutside(true)
						.withDuration(500).withEffect(Effectstype.Fadein)


						.withButton1Text(context.getString(R.string.txt_confirm))

						.withButton2Text(context.getString(R.string.txt_cancel)).setCustomView(customView, context)

						.setButton1Click(v -> {
							hintDialogListener.clickConfirmButtons(0, 0, AtyUtils.getText(ev_masege));
							dialogBuilder.dismiss();
						}).setButton2Click(v -> dialogBuilder.dismiss()).show();
			}
			catch (WindowManager.BadTokenException e) { }
		}

	}

	/**
	 * Removes the button on this channel from the host, in the current home.
	 */
	public void DeleFullScreenButtonMsg(String hardwareWay) {
		Map params = DeviceUtils.getHeaderMap("601", "DeleT4SButtonMsg");
		params.put("HomeId", DemoApp.getInstance().home.HomeId);
		params.put("HostId", mHardware.getHardwareId());
		params.put("hardwareWay", hardwareWay);

		requestData("api/NewDeviceHandler.ashx", params);
	}


	/**
	 * Sends one channel's card, picture and position included.
	 */
	public void BindFullScreenButtonMsg(String hardwareWay, T4SwitchViewModel screen) {
		requestData("api/NewDeviceHandler.ashx", NetCountent.BindT4SButtonMsg(mHardware.getHardwareId(), hardwareWay, screen));
	}


	/**
	 * Finds the local child record by host and way and asks the server to delete it by its own id;
	 * with none stored, nothing is sent.
	 */
	public void Deleta(int way) {

		MHardware entity = DataBaseUtils.getInstance().loadModelByHardidAndWay(mHardware.getHardwareId(), String.valueOf(way));
		if (entity != null) {
			requestData("api/NewDeviceHandler.ashx", NetCountent.DelDeviceById_800(entity.getHardwareId()));
		}
	}



	@Override
	protected void HttpReturnSucceed(DHttpReturn dHttpReturn)
	{
		super.HttpReturnSucceed(dHttpReturn);




		// Only successful replies change the list or local data; failures only fall back for the
		// background image.
		if (dHttpReturn.isB_result())
		{
			switch (dHttpReturn.getS_action()){
				case "601":
					switch (dHttpReturn.getS_actionType()){
						case "DeleT4SButtonMsg":
						case "UpdateT4SButtonMsg":
						case "BindT4SButtonMsg":
							t4sCardViewModel.getT4SButtonMsg(mHardware.getHardwareId());
							break;
					}
					break;

				case "800":
					switch (dHttpReturn.getS_actionType()) {
						case "DelDeviceById":
							// Skipped when no delete is pending; the stored way is cleared after
							// one try, even if the local delete returns false.
							if (AtyUtils.isStringNotEmpty(deleteWay)) {
								if (DataBaseUtils.getInstance().DeleteByHardidAndWay(mHardware.getHardwareId(), deleteWay)) {
									deleteUpData();
								}
								deleteWay = "";
							}
							break;
					}
					break;

				case "604":

					try {
						if (dHttpReturn.getS_actionType().equals("GetDeviceSetImg")){
							List<MapKeyValuesModel> models = JsonUtils.parseJson(dHttpReturn.getS_data(), MapKeyValuesModel.class);

							String imgSrc = models.get(0).getImgSrc();
							// A value longer than 10 characters is used as a server path; a short
							// one is an image id, so "3" loads SrcData/t4s/dbg/3.webp.
							if (imgSrc.length() > 10) {
								ImageUtils.loadImage(AppUri.Platform.SERVICE_PATH + imgSrc, binding.superview);
							} else {
								ImageUtils.loadImage(AppUri.Platform.SERVICE_PATH + "SrcData/t4s/" + "dbg/" + imgSrc + ".webp", binding.superview);
							}
						}

					}catch (Exception e){
						e.printStackTrace();
					}

					break;
			}

		} else {

			switch (dHttpReturn.getS_action()){


				case "604":

					switch (dHttpReturn.getS_actionType()){
						case "GetDeviceSetImg":
							try {
								// With no custom background, page 1 uses image 1 and any other
								// page image 6.
								if (view_pagerPos == 1) {
									ImageUtils.loadImage(AppUri.Platform.SERVICE_PATH + "SrcData/t4s/dbg/" + "1.webp", binding.superview);
								} else {
									ImageUtils.loadImage(AppUri.Platform.SERVICE_PATH + "SrcData/t4s/dbg/" + "6.webp", binding.superview);
								}
							} catch (Exception e){
								e.printStackTrace();
							}

					}

			}


		}
	}

	/**
	 * Runs an empty async transaction so the "changeroom" event goes out from its success
	 * callback, once the database queue has reached it.
	 */
	public void deleteUpData() {
		FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction()
		{
			@Override
			public void execute(DatabaseWrapper databaseWrapper)
			{
			}
		}).success((Transaction.Success) transaction -> {

			EventBus.getDefault().post(new MessageEvent("changeroom"));

		}).build().execute();
	}
	

    /**
     * Each card, in child order, takes the nearest free slot: the slots are sorted by distance
     * from its current spot and the first is removed. Below API N no sort happens, so cards take
     * slots in list order.
     */
    public void Paixu() {
        try {
            if (!screen_bg1.isEmpty()) {
                IsSend = false;

                if (paraModels != null) paraModels.clear();

                paraModels = AddViewScreenSwicthUtils.getT4sPontView(screen_bg1.size());

                T4SwitchViewModel bean;
                for (int i = 0, childCount = binding.cusdragview.getChildCount(); i < childCount; i++) {

                    bean = (T4SwitchViewModel) binding.cusdragview.getChildAt(i).getTag();


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Collections.sort(paraModels, new ScreenComparator(bean));  //对象排序  将对象转成坐标
                    }

                    T4SwitchViewModel switchViewModel = paraModels.get(0);
                    paraModels.remove(switchViewModel);

                    // Deltas are in unscaled units, scaled to pixels; a card at x 100 moving to
                    // slot x 160 at scale 2 slides 120 pixels.
                    float deltax = (float) ((switchViewModel.getPos_x() - bean.getPos_x()) * binding.cusdragview.getScale());
                    float deltay = (float) ((switchViewModel.getPos_y() - bean.getPos_y()) * binding.cusdragview.getScale());

                    moveViewWithAnimation(binding.cusdragview.getChildAt(i), 0, deltax, 0, deltay, 500, 10, (int) (switchViewModel.getPos_x() * binding.cusdragview.getScale()), (int) (switchViewModel.getPos_y() * binding.cusdragview.getScale()));

                    // The model is updated at once, while the animation runs for 500 ms after this
                    // loop ends, so the upload from the first animation already carries every
                    // card's new place.
                    bean.setPos_x(switchViewModel.getPos_x());
                    bean.setPos_y(switchViewModel.getPos_y());

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders slots by distance from the card given to it, the nearest first.
     */
    public class ScreenComparator implements Comparator<T4SwitchViewModel> {
        private  T4SwitchViewModel screenStar;

        public ScreenComparator(T4SwitchViewModel screenStar) {
            this.screenStar = screenStar;
        }

        @Override
        public int compare(T4SwitchViewModel ScreenSwicthViewModel1, T4SwitchViewModel ScreenSwicthViewModel2) {
            float d1 = getDistanceBetween2Points(new PointF(ScreenSwicthViewModel1.getPos_x(), ScreenSwicthViewModel1.getPos_y()), new PointF(screenStar.getPos_x(), screenStar.getPos_y()));
            float d2 = getDistanceBetween2Points(new PointF(ScreenSwicthViewModel2.getPos_x(), ScreenSwicthViewModel2.getPos_y()), new PointF(screenStar.getPos_x(), screenStar.getPos_y()));

            // Distances are cut to whole units before comparing, so 3.9 and 3.1 count as equal and
            // keep their relative order.
            return (int) d1 - (int) d2;
        }
    }


    /**
     * Straight-line distance; (0,0) to (3,4) gives 5.
     */
    public float getDistanceBetween2Points(PointF a, PointF b) {
        return (float) (Math.sqrt(Math.pow(a.y - b.y, 2) + Math.pow(a.x - b.x, 2)));
    }


    
    
    /**
     * Slides the view by the given deltas, then pins it at left and top in pixels so the move
     * lasts after the animation is cleared.
     */
    public void moveViewWithAnimation(final View view, final float xFromDeltaDistance, float xToDeltaDistance, final float yFromDeltaDistance, float yToDeltaDistance, int animationDuration, int animationStartOffset, final int left, final int top) {
        TranslateAnimation translationAnim = new TranslateAnimation(xFromDeltaDistance, xToDeltaDistance, yFromDeltaDistance, yToDeltaDistance);
        translationAnim.setDuration(animationDuration);
        translationAnim.setStartOffset(animationStartOffset);
        // Holds the final frame until onAnimationEnd moves the real layout, which avoids a jump
        // back.
        translationAnim.setFillAfter(true);
        translationAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                view.clearAnimation();
                // Places the view at once; the margins keep that place in later layout passes.
                view.layout(left, top, left + viewWidth, top + viewHeight);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                lp.leftMargin = left;
                lp.topMargin = top;

                if (!IsSend) {
					IsSend = true;
					senPostion();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(translationAnim);
    }

    /**
     * Uploads the positions and data of every card on this page in one request; an empty page
     * sends nothing.
     */
    public void senPostion() {
        if (!screen_bg1.isEmpty()) {
            showLoading();
            requestData("api/NewDeviceHandler.ashx", NetCountent.UpdateT4SButtonMsg(mHardware.getHardwareId(), screen_bg1));
        }
    }



	/**
	 * Asks for this page's background setting; the reply is handled under 604 GetDeviceSetImg.
	 */
	public void getBgId(){

		List<String> picids = new ArrayList<>();
		if (view_pagerPos == 1) {
			picids.add(T4sAttribute.first_id.getAttribute());
		}else {
			picids.add(T4sAttribute.second_id.getAttribute());
		}


		requestData("api/NewDeviceHandler.ashx", NetCountent.GetDeviceSetImg(mHardware.getHardwareId(),new JSONArray(picids).toString()));
	}

	
	






	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(MessageEvent event)
	{
		switch (event.getMessage())
		{
			case "com.tian.mqtt.ACTION_DATA_AVAILABLE":
				MqttParseOverModel mModel = event.getMqttParseOverModel();
				MqttMessage(mModel.getDeviceId(), mModel.getMap());
				break;
		}
	}


	/**
	 * Ignores messages from other devices and messages without data.
	 */
	protected void MqttMessage(String DeviceId, Map<String, Object> portMap){
		
		if (mHardware.getHardwareId().equals(DeviceId)) {
			if (portMap == null) return;

			// Reloads only when the message holds the refresh key with the DEV value.
			if (portMap.keySet().contains(T4sAttribute.renNew.getAttribute())){
				if (((String) portMap.get(T4sAttribute.renNew.getAttribute())).equals(T4sAttribute.DEV.getAttribute())) {
					t4sCardViewModel.getT4SButtonMsg(mHardware.getHardwareId());
				}
			}
		}


	}

	/**
	 * Restores the device and page that the two-argument constructor stored.
	 */
	@Override
	protected void handleBundle(Bundle bundle) {
		mHardware = (MHardware) bundle.getSerializable("data");
		view_pagerPos = bundle.getInt("view_pager");
	}


}
