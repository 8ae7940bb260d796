package app.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import body.shape.beauty.R;

/**
 * Inflates the share layout. host is assigned from requireActivity() during onCreateView and stays null before
 * that.
 */
public class ShareFragment extends Fragment {

    public FragmentActivity host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_share, container, false);
        host = requireActivity();
        return view;
    }
}
