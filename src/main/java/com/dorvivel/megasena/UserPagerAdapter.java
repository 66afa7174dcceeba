package com.dorvivel.megasena;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorvivel.megasena.fragment.Create;
import com.dorvivel.megasena.fragment.Filter;
import com.dorvivel.megasena.fragment.Home;
import com.dorvivel.megasena.fragment.Manage;
import com.dorvivel.megasena.fragment.Setting;
import com.dorvivel.megasena.fragment.Statistics;
import com.dorvivel.megasena.fragment.WinList;

/**
 * Page 0 is Home and pages 1..6 follow the tabs. getItemId stays the default (the position), so
 * the pager tags the pages "f0".."f6" and BaseDataBuild finds Home as "f0".
 */
public class UserPagerAdapter extends FragmentStateAdapter {

    public UserPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:  return new Create();
            case 2:  return new Manage();
            case 3:  return new Filter();
            case 4:  return new WinList();
            case 5:  return new Statistics();
            case 6:  return new Setting();
            default: return new Home();
        }
    }

    @Override
    public int getItemCount() {
        return 7;
    }
}
