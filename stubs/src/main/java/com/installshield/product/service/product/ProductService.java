// Stand-in for the installer host's product service, which reads the properties of the beans
// of a built product.
package com.installshield.product.service.product;

import com.installshield.wizard.service.ServiceException;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Hashtable;

public class ProductService {
    /** No such product, bean or property. */
    public static final int NOT_FOUND = 400;

    private final Hashtable beans = new Hashtable();

    /** Host wiring: a bean of a built product, under its id. */
    public void putProductBean(String product, String beanId, Object bean) {
        beans.put(product + "#" + beanId, bean);
    }

    public Object getProductBeanProperty(String product, String beanId, String property)
            throws ServiceException {
        Object bean = beans.get(product + "#" + beanId);
        if (bean == null) {
            throw new ServiceException(NOT_FOUND, "No bean " + beanId + " in " + product);
        }
        try {
            PropertyDescriptor[] pds = Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
            for (int i = 0; i < pds.length; i++) {
                if (pds[i] != null && pds[i].getName().equals(property) && pds[i].getReadMethod() != null) {
                    return pds[i].getReadMethod().invoke(bean);
                }
            }
        } catch (Exception e) {
            throw new ServiceException(NOT_FOUND, "Cannot read " + property + " of " + beanId + ": " + e);
        }
        throw new ServiceException(NOT_FOUND, "No property " + property + " in bean " + beanId);
    }
}
