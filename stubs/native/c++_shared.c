/* Stand-in for the shared C++ runtime (libc++_shared.so) that LogHelper.initXlog loads before
 * libmarsxlog.so. The marsxlog stand-in is plain C and needs nothing from it: the library is
 * empty and only has to load. */
