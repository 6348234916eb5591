// Replacement for the com.stark.pmu library's FilterType, which no registry serves (plain stand-in, no OpenGL): the photo movie filters.
package com.stark.pmu.bean;

public enum FilterType {
    NONE, GRAY, SNOW, KUWAHARA, LUT1, LUT2, LUT3, LUT4, LUT5, CAMEO
}
