/*
 * Fills a dialog from one TeamBean: the avatar loaded round through Glide, the nickname, the
 * phone, a level word and the join time formatted as yyyy-MM-dd HH:mm:ss. Tapping the close text
 * dismisses it. The context and the bean come in through the constructor and are read only when
 * the view is created.
 */
package com.zb.xiakebangbang.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zb.xiakebangbang.app.R;
import com.zb.xiakebangbang.app.bean.TeamBean;

import java.text.SimpleDateFormat;

/**
 * Shows one team member: avatar, nickname, phone, level and join time; its button closes it.
 */
public class TeamInfoDialogFragment extends DialogFragment {

    /**
     * Used as Glide's context for the avatar request.
     */
    private final Context context;
    private final TeamBean teamBean;

    /**
     * Both arguments are kept as given and used only in onCreateView.
     */
    public TeamInfoDialogFragment(Context context, TeamBean teamBean) {
        this.context = context;
        this.teamBean = teamBean;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_team_info, container, false);
        // CircleCrop crops the avatar to a circle; if the load fails, img_unhead is shown instead.
        Glide.with(context).load(teamBean.getHeadimgurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.img_unhead).into((ImageView) view.findViewById(R.id.iv_team_info_head));
        ((TextView) view.findViewById(R.id.tv_team_info_name)).setText(teamBean.getNickname());
        ((TextView) view.findViewById(R.id.tv_team_info_phone)).setText(teamBean.getMobile());
        //等级 1=徒弟 2=徒儿 3=徒孙
        String[] levels = {"徒弟", "徒儿", "徒孙"};
        // Levels 1 to 3 pick levels[level - 1], so 2 gives "徒儿"; any other number, such as 0 or 4,
        // is shown as its digits.
        int level = teamBean.getLevel();
        ((TextView) view.findViewById(R.id.tv_team_info_level)).setText(level >= 1 && level <= 3 ? levels[level - 1] : level + "");
        ((TextView) view.findViewById(R.id.tv_team_info_time)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(teamBean.getCreateTime()));
        // The close text is the dialog's own way out; it only dismisses.
        view.findViewById(R.id.tv_team_info_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
