/*
 * Builds and at once shows a dialog whose content layout id decides its behavior: a link form with
 * title and url fields, a tappable list of forum types, or a wheel picker over the same fourteen
 * type names. Both constructors set the content view and wire the buttons in initDialog before
 * show; the three-argument form also presets the chosen type index. Results leave through the
 * empty sure overloads, which a subclass overrides. Each confirm button calls one of them and then
 * dismisses; each cancel button only dismisses. itemtype and position carry the current choice
 * from the pick listeners to the confirm click.
 */
package com.c114.common.ui.edit.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.c114.common.R;
import com.c114.common.ui.edit.adapters.FroumTypeAdapter;
import com.c114.common.weight.WheelView.WheelView;

import java.util.Arrays;
import java.util.List;

public class WebEditDialog {
    private Dialog dialog_tishi;
    private Context context;
    private TextView cancle,sure;
    private EditText text_name,text_url;
    private String[]typeItems;
    private String itemtype;
    private int position;
    /**
     * Preset type index; -1 means none.
     */
    private int typeselect;

    public WebEditDialog(Context context, int layoudid) {
        typeItems=new String[]{"运营","设备","终端","4G/5G","无线移动","技术综合","职场","步行街","事务管理",
                "工程","原理","考试","下载","招聘"};
        // -1 marks no preset type; the adapter then highlights nothing and the wheel starts at
        // defaultSelection.
        typeselect=-1;
        this.context = context;
        dialog_tishi = new Dialog(context, R.style.DialogStyletouxiang);
        final Window window = dialog_tishi.getWindow();
        window.setContentView(layoudid);
        // initDialog must run after setContentView because it looks up views in the window's
        // content.
        initDialog(window,context,layoudid);
        // Touching outside dismisses without calling any sure overload.
        dialog_tishi.setCanceledOnTouchOutside(true);
        dialog_tishi.show();
    }
    public WebEditDialog(Context context, int layoudid,int typeposition) {
        typeItems=new String[]{"运营","设备","终端","4G/5G","无线移动","技术综合","职场","步行街","事务管理",
                "工程","原理","考试","下载","招聘"};
        this.context = context;
        dialog_tishi = new Dialog(context, R.style.DialogStyletouxiang);
        // Must be set before initDialog, which reads it to preset the list or the wheel.
        typeselect=typeposition;
        final Window window = dialog_tishi.getWindow();
        window.setContentView(layoudid);
        initDialog(window,context,layoudid);
        dialog_tishi.setCanceledOnTouchOutside(true);
        dialog_tishi.show();
    }

    /**
     * Any other layout id is shown with no listeners attached, so its buttons do nothing here.
     */
    protected void initDialog(Window window, Context context, int layoutdid) {
        if(layoutdid== R.layout.layout_dialog_content_add_link) {
            text_url=(EditText) window.findViewById(R.id.dialog_input_link);
            text_name=(EditText) window.findViewById(R.id.dialog_input_title);
            cancle= (TextView) window.findViewById(R.id.tv_cancel);
            sure=(TextView)window.findViewById(R.id.tv_confirm);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_tishi.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = text_name.getText().toString();
                    String url = text_url.getText().toString();
                    // Passes the raw field text; nothing is trimmed or checked for emptiness
                    // before the dialog closes.
                    sure(name, url);
                    dialog_tishi.dismiss();
                }
            });
        }
        else if(layoutdid== R.layout.laout_judge) {
            cancle= (TextView) window.findViewById(R.id.tv_cancel);
            sure=(TextView)window.findViewById(R.id.tv_confirm);
            RecyclerView recyclerView=(RecyclerView)window.findViewById(R.id.recy_froumtype);

            final LinearLayoutManager manager=new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(manager);
            final List<String>list= Arrays.asList(typeItems);
            // The adapter highlights typeselect, but itemtype and position change only when a row
            // is tapped.
            final FroumTypeAdapter adapter=new FroumTypeAdapter(context,list,typeselect);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickList(new FroumTypeAdapter.OnItemClickList() {
                @Override
                public void onItemClick(View itemview, int position) {
                    itemtype=list.get(position);
                    WebEditDialog.this.position=position;
                    // Shows the tapped index as a short toast.
                    ToastUtils.showShort(String.valueOf(WebEditDialog.this.position));
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no row was tapped, this passes itemtype as null and position as 0, or
                    // whatever an earlier tap stored.
                    sure(itemtype,position);
                    dialog_tishi.dismiss();
                }
            });
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_tishi.dismiss();
                }
            });
        }
        else if(layoutdid== R.layout.dialog_wheel) {
            sure=(TextView)window.findViewById(R.id.btn_sure_type);
            cancle=(TextView)window.findViewById(R.id.btn_cancel_type);

            WheelView wheelView=(WheelView)window.findViewById(R.id.wheel_type);

            final List<String> list=Arrays.asList(typeItems);
            int defaultSelection=3;
            // With no preset the wheel starts at index 3, which is 4G/5G.
            int seletion=typeselect==-1? defaultSelection :typeselect;
            wheelView.setOffset(2);
            wheelView.setItems(list);
            wheelView.setSeletion(seletion);
            // the shown entry is the choice until the wheel moves
            itemtype=list.get(seletion);
            position=seletion;

            wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    itemtype=item;
                    // The 2 subtracted matches the setOffset(2) call above; a reported index of 5
                    // is stored as position 3.
                    WebEditDialog.this.position=selectedIndex-2;
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sure(itemtype,position);
                    dialog_tishi.dismiss();
                }
            });
            cancle.setOnClickListener(new  View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    dialog_tishi.dismiss();
                }
            });

        }
    }
    public void sure(){};

    /**
     * Called with the title and url fields by the add-link confirm button; empty here, so a
     * subclass overrides it to receive them.
     */
    public void sure(String name,String url) {

    }
    /**
     * Called by both type pickers with the chosen name and the stored position; empty here, so a
     * subclass overrides it.
     */
    public void sure(String type,int typeid){

    }
}
