{"views": [
  {"name": "imagesplashscreen", "type": "ImageView", "left": 0, "top": 0, "width": 320, "height": 640, "image": "splash.png"}
]}
