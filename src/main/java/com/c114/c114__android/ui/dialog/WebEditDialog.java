/*
 * Builds and immediately shows a modal dialog whose contents depend on the layout resource passed
 * in: a RecyclerView list or a wheel picker over the same fourteen labels, or a form with title
 * and link fields. initDialog looks up that layout's views by id and wires its buttons, and each
 * confirm button passes the chosen values to an overload of sure before dismissing. The sure
 * methods do nothing here, so a caller subclasses the dialog and overrides the overload that
 * matches its layout. The chosen label and index live in itemtype and position. The list or wheel
 * callbacks write them, and confirm reads them.
 */
package com.c114.c114__android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.FroumTypeAdapter;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.weight.WheelView.WheelView;

import java.util.Arrays;
import java.util.List;

public class WebEditDialog {
    private  Context context;
    private  Dialog dialog_tishi;

    /**
     * Labels backing both the list and wheel layouts. The list callback sets itemtype to the entry
     * at the clicked position.
     */
    private String[] typeItems={"运营", "设备", "终端", "4G/5G", "无线移动",
            "技术综合", "职场", "步行街", "事务管理", "工程", "原理", "考试","下载","招聘"};


    /**
     * Last chosen label and index. They stay at their defaults, null and 0, until a list click or
     * wheel callback sets them, and are handed to sure(item, position) on confirm.
     */
    private String itemtype;
    private int position;

    private TextView sure,cancle;
    private EditText text_name;
    private EditText text_url;

    /**
     * Preselected index, handed to the list adapter or used as the wheel's starting selection. -1
     * means no preselection, as with the two-argument constructor.
     */
    private int typeselect=-1;
    /**
     * typeselect must be stored before initDialog runs, because initDialog reads it while building
     * the list or wheel. The dialog is already showing when the constructor returns.
     */
    public WebEditDialog(Context context, @LayoutRes int layout,int typeselect) {
        this.context =context;
        dialog_tishi =new Dialog(context, R.style.DialogStyletouxiang);
        this.typeselect=typeselect;
        Window window = dialog_tishi.getWindow();
        window.setContentView(layout);
        initDialog(window, context, layout);
        dialog_tishi.setCanceledOnTouchOutside(true); //设置点击Dialog外部任意区域关闭Dialog
        dialog_tishi.show();
    }

    /**
     * Leaves typeselect at -1, so the wheel layout starts at index 3.
     */
    public WebEditDialog(Context context, @LayoutRes int layout) {
        this.context =context;
        dialog_tishi =new Dialog(context, R.style.DialogStyletouxiang);
        Window window = dialog_tishi.getWindow();
        window.setContentView(layout);
        initDialog(window, context, layout);
        dialog_tishi.setCanceledOnTouchOutside(true); //设置点击Dialog外部任意区域关闭Dialog
        dialog_tishi.show();
    }


    /**
     * Only the three layouts in the switch are wired. For any other layout no view is looked up
     * and no button gets a listener.
     */
    protected void initDialog(Window window, final Context context, @LayoutRes int layout) {
        switch (layout){
            case R.layout.laout_judge:
                cancle=window.findViewById(R.id.tv_cancel);
                sure=window.findViewById(R.id.tv_confirm);
                RecyclerView recyclerView=window.findViewById(R.id.recy_froumtype);
                LinearLayoutManager linearLayout=new LinearLayoutManager(context);
                linearLayout.setOrientation(LinearLayoutManager.VERTICAL);

                recyclerView.setLayoutManager(linearLayout);

                // Declared final so the click listener below can read it. Arrays.asList gives a
                // fixed-size list view over typeItems.
                final List<String> list1 = java.util.Arrays.asList(typeItems);
                FroumTypeAdapter adapter=new FroumTypeAdapter(context,list1,typeselect);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickList(new FroumTypeAdapter.OnItemClickList() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // Records the clicked label and index but keeps the dialog open. Only the
                        // confirm button delivers them.
                        itemtype=list1.get(position);
                        WebEditDialog.this.position=position;
                        ToastTools.toast(""+WebEditDialog.this.position);
                    }

                });

                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If no item was clicked, this passes itemtype as null and position as 0.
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
                break;
            case R.layout.dialog_wheel:
                sure= window.findViewById(R.id.btn_sure_type);
                cancle=window.findViewById(R.id.btn_cancel_type);
                WheelView wheelView=window.findViewById(R.id.wheel_type);
                List<String> list = Arrays.asList(typeItems);
                // Starting index when no preselection is given. For example, typeselect -1 keeps
                // 3, while typeselect 5 replaces it with 5.
                int select = 3;
                if (typeselect!=-1){
                    select=typeselect;
                }
                wheelView.setOffset(2);
                wheelView.setItems(list);
                wheelView.setSeletion(select);
                wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        super.onSelected(selectedIndex, item);
                        itemtype=item;
                        // Stores selectedIndex minus 2, the same amount passed to setOffset above.
                        // For example, a callback index of 5 gives position 3.
                        position=selectedIndex-2;
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                break;
            case R.layout.layout_dialog_content_add_link:
                text_url=window.findViewById(R.id.dialog_input_link);
                text_name=window.findViewById(R.id.dialog_input_title);
                cancle=window.findViewById(R.id.tv_cancel);
                sure=window.findViewById(R.id.tv_confirm);
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            dialog_tishi.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both fields are read as they stand at confirm time. Empty fields yield
                        // empty strings, which reach sure(name, url) without any check.
                        String name = text_name.getText().toString();
                        String urltext = text_url.getText().toString();
                        sure(name, urltext);
                        dialog_tishi.dismiss();
                    }
                });
                break;
        }

    }


    /**
     * Empty hook for the link layout, to be overridden by callers that need the entered title and
     * link.
     */
    public void sure(String name,String url){};

    /**
     * Empty hook for the list and wheel layouts, receiving itemtype and position.
     */
    public void sure(String item,int position){};
    /**
     * Not invoked anywhere in this class.
     */
    public void sure(){};


}
