package com.ixleria.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.clean.superclean.R;
import com.ixleria.clean.ui.cpu.CpuCleanViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ViewDataBinding inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(app), layoutId, null, false);
    }

    private TextView child(ViewDataBinding binding, int index) {
        return (TextView) ((ViewGroup) binding.getRoot()).getChildAt(index);
    }

    @Test
    public void cpuCountdownReachesTheTaggedViews() {
        ViewDataBinding binding = inflate(R.layout.fragment_progress_cpu_clean);
        assertTrue(binding instanceof CpuCleanBinding2);
        CpuCleanViewModel viewModel = new CpuCleanViewModel(app);
        binding.setVariable(4, viewModel);
        shadowOf(Looper.getMainLooper()).idle();

        viewModel.countdownText.set("7");
        viewModel.scanning.set(false);
        shadowOf(Looper.getMainLooper()).idle();

        // binding_3 (tvDesc's slot) and binding_5 are the third and fifth children
        assertEquals("7", child(binding, 2).getText().toString());
        assertEquals("7", child(binding, 4).getText().toString());
        assertEquals(android.view.View.VISIBLE, ((CpuCleanBinding2) binding).layoutResult.getVisibility());
        assertEquals(android.view.View.GONE, ((CpuCleanBinding2) binding).layoutCleaning.getVisibility());
    }
}
