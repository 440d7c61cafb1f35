/*
 * Shows the icons passed in the "Icons" extra as a full-screen list through DetailIconAdapter.
 * onCreate sets the window flags, inflates the layout, reads the list and then builds the adapter.
 */
package com.zallevio.travelicons.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.zallevio.travelicons.R;
import com.zallevio.travelicons.adapter.DetailIconAdapter;
import com.zallevio.travelicons.model.Icon;

import java.util.ArrayList;

public class DetailIconActivity extends AppCompatActivity {
    private ListView iconList;
    private DetailIconAdapter iconAdapter;
    private ArrayList<Icon> icons = new ArrayList<>();

    private void setupList(){
        iconList = (ListView)findViewById(R.id.lvDetailList);
        iconAdapter = new DetailIconAdapter(icons, this);
        iconList.setAdapter(iconAdapter);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**Full-screen mode*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_detail_icon);
        // This must come before setupList, because the adapter keeps the list it is given. In the
        // other order it would show the empty initial list.
        icons = (ArrayList<Icon>)getIntent().getSerializableExtra("Icons");
        setupList();
    }
}
