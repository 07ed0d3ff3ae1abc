package flc.ast.activity;

import flc.ast.adapter.HomeBean;

import java.util.List;

/**
 * Builds the entries of the picture lists.
 */
public class ImageBeanFactory {

    public static void addBean(int imageRes, int index, List<HomeBean> list) {
        list.add(new HomeBean(imageRes, index));
    }
}
